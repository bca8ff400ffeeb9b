// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package N3;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Analytics connector rules: c blocked origins, b blocked event names, d blocked parameter keys. */
public final class a_2 {
    public static final Set<String> c = new HashSet<>(Arrays.asList("fcm", "fiam"));
    public static final Set<String> b = new HashSet<>(Arrays.asList("_in", "_xa", "_xu", "_aq", "_aa", "_ai", "_ac", "campaign_details", "_ug", "_iapx", "_exp_set", "_exp_clear", "_exp_activate", "_exp_timeout", "_exp_expire"));
    public static final I3.h d = new I3.h(Arrays.asList("_e", "_f", "_iap", "_s", "_au", "_ui", "_cd"));

    private a_2() {
    }
}
