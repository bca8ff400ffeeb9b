/*
 * Empty subclass of Ze that receives the strings StringRequest delivers.
 */
package app.ads;

import com.google.android.gms.internal.ads.Ze;

public final class ResponseListener extends Ze {
}
