/*
 * A plain holder whose fields are set directly; the colour getters return the swatch positions and
 * the hex getters return the strings.
 */
package coloractions;

import app.history.EditAction;

/** A sticker colour change: hex string and swatch position, before and after. */
public class ColorAction extends EditAction {
    public String oldHex;
    public String newHex;
    public int oldColorPosition;
    public int newColorPosition;

    @Override
    public int getOldColor() {
        return this.oldColorPosition;
    }

    @Override
    public int getNewColor() {
        return this.newColorPosition;
    }

    @Override
    public String getOldColorHex() {
        return this.oldHex;
    }

    @Override
    public String getNewColorHex() {
        return this.newHex;
    }
}
