/*
 * Adds no behaviour; it only forwards the context to the appcompat constructor.
 */
package menu;

import android.content.Context;

/** appcompat's MenuBuilder under the name the menu callbacks use. */
public class MenuBuilder extends androidx.appcompat.view.menu.MenuBuilder {
    public MenuBuilder(Context context) {
        super(context);
    }
}
