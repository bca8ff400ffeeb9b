package app.fonts.actions;

import com.privevel.winsome.baby.fonts.FontManagerDetailsActivity;

import C.q_2;

/**
 * Attached as the listener of each font DownloadTask started from the details screen.
 */
public final class FontDetailsBackCallback extends q_2 {
    public final FontManagerDetailsActivity activity;

    public FontDetailsBackCallback(FontManagerDetailsActivity fontManagerDetailsActivity) {
        super(2);
        this.activity = fontManagerDetailsActivity;
    }
}
