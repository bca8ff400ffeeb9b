/*
 * Inflates the home feed's product row and keeps its root, thumbnail, title and pro chip, so a row
 * binder reads the views from fields instead of looking them up on every bind.
 */
package com.privevel.winsome.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.privevel.winsome.baby.R;

/**
 * A home feed item (artwork, frame or template): its thumbnail, title and pro badge (layout
 * item_home_product).
 */
public final class ItemProductBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView image;
    public final MaterialTextView title;
    public final Chip badge;

    public ItemProductBinding(ConstraintLayout root, ShapeableImageView image, MaterialTextView title, Chip badge) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.badge = badge;
    }

    public static ItemProductBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout parameters, and the list attaches
        // the row itself when it shows it.
        View rootView = inflater.inflate(R.layout.item_home_product, parent, false);
        // The root is cast to ConstraintLayout, so the layout's root must be one; the three
        // lookups are not checked, so an id absent from the layout leaves its field null.
        return new ItemProductBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.img_thumb),
                rootView.findViewById(R.id.tvProductTitle), rootView.findViewById(R.id.chip_pro));
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
