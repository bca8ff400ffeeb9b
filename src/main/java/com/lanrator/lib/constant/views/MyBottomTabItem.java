/*
 * A clickable, centered tab item that reads its normal color, selected color, width divisor and
 * initial selected state from styled attributes, with built-in defaults when they are absent or
 * unreadable. Its minimum width is a fraction of the screen width. setItemSelected tints both the
 * text and the top compound drawable with the color for the current state, and the constructor
 * calls it once after the colors are known.
 */
package com.lanrator.lib.constant.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import com.privevel.winsome.baby.R;

import attrs.TabItemAttributes;

import widget.BaseTabItem;

import app.ui.FileUtilsKt;

public class MyBottomTabItem extends BaseTabItem {
    public int normalColor;
    public int selectedColor;

    public float widthDivisor;
    public boolean selected = false;

    public MyBottomTabItem(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Attributes are read by position in the styleable array: 0 normal color, 1 selected
        // color, 2 width divisor, 3 selected flag.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, TabItemAttributes.styleable, 0, 0);
        try {
            normalColor = typedArray.getColor(0, context.getColor(R.color.editor_tab_normal));
            selectedColor = typedArray.getColor(1, Color.WHITE);
            widthDivisor = typedArray.getFloat(2, 5f);
            selected = typedArray.getBoolean(3, false);
        } catch (Exception e) {
            normalColor = context.getColor(R.color.editor_tab_normal);
            selectedColor = Color.WHITE;
            widthDivisor = 5f;
        } finally {
            // Recycling in finally hands the TypedArray back to the framework on both the success
            // and the failure path.
            typedArray.recycle();
        }

        setClickable(true);
        setFocusable(true);
        setGravity(Gravity.CENTER);

        // Tablets always divide by 8 and ignore the attribute; e.g. a first getScreenSize entry of
        // 1080 with the default divisor 5 gives a 216 px minimum width.
        int minWidth = (int) (FileUtilsKt.getScreenSize(context)[0] / (context.getResources().getBoolean(R.bool.isTablet) ? 8f : widthDivisor));
        setMinimumWidth(minWidth);
        // This runs after the colors are assigned, so the initial tint uses the styled values.
        setItemSelected(selected);

        try {
            TypedValue typedValue = new TypedValue();
            // The borderless ripple comes from the current theme; any failure is only printed and
            // leaves the default background in place.
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, typedValue, true);
            int backgroundResource = typedValue.resourceId;
            setBackgroundResource(backgroundResource);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setItemSelected(boolean isSelected) {
        selected = isSelected;
        int defaultColor = (isSelected ? selectedColor : normalColor);
        setTextColor(defaultColor);
        // Index 1 of getCompoundDrawables is the top drawable; SRC_IN keeps its shape but replaces
        // its color, and with no top icon only the text is tinted.
        Drawable drawable = getCompoundDrawables()[1];
        if (drawable != null)
            drawable.setColorFilter(defaultColor, PorterDuff.Mode.SRC_IN);
    }
}
