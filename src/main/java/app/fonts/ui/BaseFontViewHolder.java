/*
 * Abstract row holder that wraps a view and requires each subclass to bind one installed-fonts
 * item into it.
 */
package app.fonts.ui;

import android.view.View;

import com.privevel.winsome.baby.fonts.model.InstalledFontsItem;

import v0.q0_2;

public abstract class BaseFontViewHolder extends q0_2 {
    public BaseFontViewHolder(View view) {
        super(view);
    }

    public abstract void bindItem(InstalledFontsItem installedFontsItem);
}
