/*
 * Holds one final MainActivity reference, fixed once by the constructor.
 */
package app.editor;

import com.privevel.winsome.baby.activity.MainActivity;

public final class ActivityHolder {
    public final MainActivity activity;

    // Constructor to initialize with MainActivity
    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }

}
