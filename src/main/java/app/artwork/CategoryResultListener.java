/*
 * Only an OK result (-1) that carries data is acted on; any other result leaves the activity
 * unchanged. The returned artwork_category_position replaces the activity's categoryPosition, and
 * -1 is used if the extra is absent. The purchase layout is then set GONE if is_all_unlocked in
 * app_preferences is true.
 */
package app.artwork;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.privevel.winsome.baby.artwork.ArtworkActivity;

// Takes back the category position from the purchase screen and hides the
// purchase layout once everything is unlocked.
public final class CategoryResultListener implements ActivityResultCallback {
    public final ArtworkActivity activity;

    public CategoryResultListener(ArtworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                // This is overwritten even when the extra is missing, so categoryPosition can
                // become -1 here.
                activity.categoryPosition = intent.getIntExtra("artwork_category_position", -1);
                Context applicationContext = activity.getApplicationContext();
                V6.i_2.d("getApplicationContext(...)", applicationContext);
                if (applicationContext.getSharedPreferences("app_preferences", 0).getBoolean("is_all_unlocked", false)) {
                    View layoutPurchase = activity.getBinding().layoutPurchase;
                    V6.i_2.d("layoutPurchase", layoutPurchase);
                    Context applicationContext2 = activity.getApplicationContext();
                    V6.i_2.d("getApplicationContext(...)", applicationContext2);
                    // The enclosing check already read the flag as true, so this normally gives 8
                    // (View.GONE); 0 would mean VISIBLE.
                    layoutPurchase.setVisibility(applicationContext2.getSharedPreferences("app_preferences", 0).getBoolean("is_all_unlocked", false) ? 8 : 0);
                }
            }
        }
    }
}
