/*
 * A Kotlin Function1 that passes each observed value to the activity's showLogos, then returns
 * Unit.
 */
package observers;

import com.privevel.winsome.baby.home.HomeActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 2: the saved logos of the observed category reach the home screen's logos tab.
 */
public final class LogoResultHandler implements Function1<Object, Unit> {
    public final HomeActivity activity;
    public final int kind;

    public LogoResultHandler(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        // The value is cast to a raw List, so a value that is not a List fails with
        // ClassCastException before showLogos runs. A null value is passed on as null.
        this.activity.showLogos((List) value);
        return Unit.INSTANCE;
    }
}
