// Stand-in for Google Mobile Ads (not served here): loads nothing and shows nothing; it answers the
// code's callbacks as the service does when it has no ad to show.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class AdRequest {
    /** The code every load gets here: the service had no ad to show. */
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final String NO_AD_MESSAGE = "No ad to show.";
    public static final String DOMAIN = "com.google.android.gms.ads";

    private final Map<Class<?>, Bundle> networkExtras;

    protected AdRequest(Builder builder) {
        this.networkExtras = new HashMap<>(builder.networkExtras);
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras.get(adapterClass);
    }

    public static class Builder {
        final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            this.networkExtras.put(adapterClass, networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
