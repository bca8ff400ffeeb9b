// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package analytics;

import java.util.ArrayList;
import java.util.Collection;

/** An immutable list: size its size. */
public final class FixedList extends ArrayList<Object> {
    public final int size;

    public FixedList(Collection<?> items) {
        super(items);
        this.size = items.size();
    }
}
