package f1;

import android.content.Context;
import android.view.View;

import com.google.android.material.color.MaterialColors;

import kotlin.ResultKt;

/**
 * A merged helper. k and l read a theme colour as MaterialColors.getColor does; d wraps a failure
 * as a Kotlin Result value and w rethrows the failure such a value holds.
 */
public final class f_2 {

    private f_2() {
    }

    public static int k(Context context, int colorAttributeResId, int defaultValue) {
        return MaterialColors.getColor(context, colorAttributeResId, defaultValue);
    }

    public static int l(View view, int colorAttributeResId) {
        return MaterialColors.getColor(view, colorAttributeResId);
    }

    public static Object d(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void w(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
