/*
 * Inflates the purchase screen and resolves its five views one after another, returning a binding
 * only when every one is found. Otherwise it stops at the first missing view and throws, naming
 * that view's id.
 */
package com.privevel.winsome.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.privevel.winsome.baby.R;

/**
 * View binding of the purchase screen (layout activity_purchase).
 */
public final class PurchaseBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView image;
    public final MaterialTextView statusText;
    public final LinearLayout optionsContainer;
    public final MaterialButton purchaseButton;

    private PurchaseBinding(ConstraintLayout root, AppCompatImageView closeButton, AppCompatImageView image, MaterialTextView statusText, LinearLayout optionsContainer, MaterialButton purchaseButton) {
        this.root = root;
        this.closeButton = closeButton;
        this.image = image;
        this.statusText = statusText;
        this.optionsContainer = optionsContainer;
        this.purchaseButton = purchaseButton;
    }

    /**
     * The layout is inflated with no parent, so the root is not attached and gets its sizing from
     * the window when used with setContentView.
     */
    public static PurchaseBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_purchase, null, false);
        // id is reassigned before each lookup, so at the throw it still names the first view that
        // was not found; if statusText is missing, the message names R.id.statusText, not
        // purchaseButton.
        int id = R.id.closeButton;
        AppCompatImageView closeButton = root.findViewById(id);
        if (closeButton != null) {
            id = R.id.image;
            AppCompatImageView image = root.findViewById(id);
            if (image != null) {
                id = R.id.statusText;
                MaterialTextView statusText = root.findViewById(id);
                if (statusText != null) {
                    id = R.id.optionsContainer;
                    LinearLayout optionsContainer = root.findViewById(id);
                    if (optionsContainer != null) {
                        id = R.id.purchaseButton;
                        MaterialButton purchaseButton = root.findViewById(id);
                        if (purchaseButton != null) {
                            return new PurchaseBinding((ConstraintLayout) root, closeButton, image, statusText, optionsContainer, purchaseButton);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
