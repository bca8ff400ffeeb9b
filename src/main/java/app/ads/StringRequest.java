/*
 * A request whose body and headers are fixed at construction and whose response is read as text.
 * a() decodes the bytes with the charset named in Content-Type and pairs the string with the H3_2
 * that Hk.p derives from the same response. b() logs the string and then passes it to the success
 * listener.
 */
package app.ads;

import soldania.ParsedResponse;

import com.google.android.gms.ads.internal.util.client.zzl;
import com.google.android.gms.internal.ads.H3_2;
import com.google.android.gms.internal.ads.Hk;
import com.google.android.gms.internal.ads.Q3_2;
import com.google.android.gms.internal.ads.T3_2;
import com.google.android.gms.internal.ads.Ze;

import common.ArtworkItemBinding;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public final class StringRequest extends T3_2 {
    public final Object lock = new Object();
    public final ResponseListener successListener;
    public final byte[] body;
    public final Map headers;
    public final zzl logger;

    public StringRequest(
            int method,
            String url,
            ResponseListener listener,
            ArtworkItemBinding errorListener,
            byte[] body,
            Map headers,
            zzl logger) {
        super(method, url, errorListener);
        this.successListener = listener;
        this.body = body;
        this.headers = headers;
        this.logger = logger;
    }

    @Override
    public final ParsedResponse a(Q3_2 networkResponse) {
        byte[] bytes = networkResponse.b;
        String string;
        try {
            Map headers = networkResponse.c;
            String contentType = (headers == null) ? null : (String) headers.get("Content-Type");
            // ISO-8859-1 is the HTTP default when no charset parameter is given.
            String charset = "ISO-8859-1";
            if (contentType != null) {
                // The first part is the media type; the parameters follow it.
                String[] parts = contentType.split(";", 0);
                // Starts at 1 to skip the media type. For "text/html; charset=UTF-8" the second
                // part trims to "charset=UTF-8" and splits into [charset, UTF-8], so UTF-8 is
                // chosen. The first matching parameter wins.
                for (int i = 1; i < parts.length; i++) {
                    String[] nameAndValue = parts[i].trim().split("=", 0);
                    if (nameAndValue.length == 2 && nameAndValue[0].equals("charset")) {
                        charset = nameAndValue[1];
                        break;
                    }
                }
            }

            string = new String(bytes, charset);
        } catch (UnsupportedEncodingException unused) {
            // An unknown charset name falls back to the platform default charset instead of
            // failing the parse.
            string = new String(bytes);
        }

        H3_2 parsedResponse = Hk.p(networkResponse);

        return new ParsedResponse(string, parsedResponse);
    }

    @Override
    public final void b(Object parsedResponse) {
        String string = (String) parsedResponse;
        logger.zzg(string);

        Ze listener;
        // Only the read of the listener reference is under the lock; the callback itself runs
        // outside it.
        synchronized (lock) {
            listener = successListener;
        }

        listener.b(string);
    }

    @Override
    public final Map zzl() {
        Map headers = this.headers;
        // A null header map is reported as an immutable empty map, so callers never receive null.
        if (headers == null) {
            headers = Collections.EMPTY_MAP;
        }

        return headers;
    }

    @Override
    public final byte[] zzx() {
        return body;
    }
}
