/*
 * Checks that ShapeableImageViewSquareWidth takes its height from its width. With an exact width
 * of 240 and an exact height of 60, both measured sides must come out as 240.
 */
package com.privevel.winsome.baby.fonts.views;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.View;

import com.privevel.winsome.baby.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShapeableImageViewSquareWidthTest {
    @Test
    public void measuresSquareFromWidth() {
        // The view is created in a context themed with AppTheme so its styled attributes resolve,
        // and the null attribute set means no XML attributes are applied.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ShapeableImageViewSquareWidth view = new ShapeableImageViewSquareWidth(context, null);
        view.measure(View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        assertEquals(240, view.getMeasuredWidth());
        assertEquals(240, view.getMeasuredHeight());
    }
}
