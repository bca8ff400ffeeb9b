package P;

import android.view.View;

/** An accessibility view command: b performs it on the view. */
public interface r_2 {
    boolean b(View view);
}
