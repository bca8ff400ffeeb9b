/*
 * Both alphas start at 255, fully opaque, so an action whose fields were never set reports no
 * change.
 */
package coloractions;

import app.history.EditAction;

/** A sticker alpha change (0-255). */
public class OpacityAction extends EditAction {
    public int oldAlpha = 255;
    public int newAlpha = 255;

    @Override
    public int getOldOpacity() {
        return this.oldAlpha;
    }

    @Override
    public int getNewOpacity() {
        return this.newAlpha;
    }
}
