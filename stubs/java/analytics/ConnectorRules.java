// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package analytics;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Analytics connector rules: blocked origins, event names and parameter keys. */
public final class ConnectorRules {
    public static final Set<String> blockedOrigins = new HashSet<>(Arrays.asList("fcm", "fiam"));
    public static final Set<String> blockedEvents = new HashSet<>(Arrays.asList("_in", "_xa", "_xu", "_aq", "_aa", "_ai", "_ac", "campaign_details", "_ug", "_iapx", "_exp_set", "_exp_clear", "_exp_activate", "_exp_timeout", "_exp_expire"));
    public static final FixedList blockedParamKeys = new FixedList(Arrays.asList("_e", "_f", "_iap", "_s", "_au", "_ui", "_cd"));

    private ConnectorRules() {
    }
}
