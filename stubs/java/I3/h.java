// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package I3;

import java.util.ArrayList;
import java.util.Collection;

/** An immutable list: z its size. */
public final class h extends ArrayList<Object> {
    public final int z;

    public h(Collection<?> items) {
        super(items);
        this.z = items.size();
    }
}
