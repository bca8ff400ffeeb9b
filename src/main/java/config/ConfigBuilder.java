/*
 * Mutable builder: the caller sets cache and provider on the public fields, then calls build,
 * which passes all three values to a new RequestHandle.
 */
package config;

import android.content.Context;

import cache.LicenceCache;
import request.RequestHandle;

/**
 * Builds the start request of the licence screen; the request is answered on the main thread.
 */
public final class ConfigBuilder {
    public final Context context;
    public LicenceCache cache;
    public Object provider;

    public ConfigBuilder(Context context) {
        this.context = context;
    }

    /**
     * Each call makes a new handle from the current field values; a null cache or provider is
     * passed on as it is.
     */
    public RequestHandle build() {
        return new RequestHandle(this.context, this.cache, this.provider);
    }
}
