/*
 * Click listener that makes TemplateAllActivity reload its content. The mode given to the
 * constructor is stored, but every value leads to the same loadContent call.
 */
package app.home.listeners;

import android.view.View;

import com.privevel.winsome.baby.home.TemplateAllActivity;

public final class ActionClickListener implements android.view.View.OnClickListener {
    /**
     * This field picks the branch in onClick, and both branches end in loadContent.
     */
    public final int mode;
    public final TemplateAllActivity activity;

    public ActionClickListener(TemplateAllActivity templateAllActivity, int i) {
        this.mode = i;
        this.activity = templateAllActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        TemplateAllActivity templateAllActivity = this.activity;
        if (i != 0) {
            int i4 = TemplateAllActivity.DEFAULT_ACTION;
            templateAllActivity.loadContent();
        } else {
            int i5 = TemplateAllActivity.DEFAULT_ACTION;
            templateAllActivity.loadContent();
        }
    }
}
