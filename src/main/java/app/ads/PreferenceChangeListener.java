/*
 * Reacts to any shared-preference change by checking whether the changed preference key is listed
 * under this listener's key in a zzbz entry of the manager's list. On a match it calls
 * zzv.zzp().d().zzE(false).
 */
package app.ads;

import android.content.SharedPreferences;

import com.google.android.gms.ads.internal.util.zzbz;
import com.google.android.gms.ads.internal.util.zzcb;
import com.google.android.gms.ads.internal.zzv;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final zzcb manager;
    public final String key;

    public PreferenceChangeListener(zzcb manager, String key) {
        this.manager = manager;
        this.key = key;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        zzcb manager = this.manager;
        // Locking on the manager guards list b while it is iterated. With no break, the call runs
        // once for each matching entry.
        synchronized (manager) {
            for (zzbz preferenceChange : (ArrayList<zzbz>) manager.b) {
                String key2 = this.key;
                Map prefMap = preferenceChange.zza;
                if (prefMap.containsKey(key2) && ((Set) prefMap.get(key2)).contains(key)) {
                    zzv.zzp().d().zzE(false);
                }
            }
        }
    }
}
