/*
 * Moves from the licence screen to the home screen when the answer arrives; the result value
 * itself is never read.
 */
package results;

import android.content.Intent;

import com.privevel.winsome.baby.home.HomeActivity;
import com.privevel.winsome.baby.licence.LicenceActivity;

/**
 * Kind 10: the licence screen's start request has answered; the home screen opens and the licence
 * screen closes.
 */
public final class ResultListener {
    public final int kind;
    public final Object target;

    public ResultListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onResult(Object result) {
        switch (this.kind) {
            case 10:
            // Kind 10 and every other kind share this branch, so target must always be a
            // LicenceActivity.
            default: {
                LicenceActivity activity = (LicenceActivity) this.target;
                // A screen that is already closing opens nothing, so a late answer starts no home
                // screen.
                if (activity.isFinishing()) {
                    return;
                }
                activity.startActivity(new Intent(activity, HomeActivity.class));
                activity.finish();
                return;
            }
        }
    }
}
