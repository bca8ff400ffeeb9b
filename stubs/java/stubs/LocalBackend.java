// Stand-in support, not part of the app: while the stand-in backend server (stubs/server, stubs.BackendServer)
// runs, this OkHttp interceptor sends the requests for the backend hosts (https://<name>.example/...) to it.
// With no server running it changes nothing.
package stubs;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one setting that points the app at the local stand-in server: {@link #origin} (or the system
 * property {@value #PROPERTY}), e.g. {@code http://127.0.0.1:40123}. A request to
 * {@code https://backend.example/app/home} then goes to {@code <origin>/backend.example/app/home}.
 * Every OkHttp client the app builds takes this interceptor through {@link #attach}.
 */
public final class LocalBackend implements Interceptor {
    public static final String PROPERTY = "stubs.backend";
    /** Host suffix of the backend hosts (RFC 2606 reserves ".example": no real host has it). */
    public static final String HOST_SUFFIX = ".example";

    public static volatile String origin;

    public static String origin() {
        String value = origin;
        return value != null ? value : System.getProperty(PROPERTY);
    }

    public static OkHttpClient.Builder attach(OkHttpClient.Builder builder) {
        return builder.addInterceptor(new LocalBackend());
    }

    /** The address a backend URL is served from while the stand-in server runs; the URL itself otherwise. */
    public static HttpUrl redirect(HttpUrl url) {
        String local = origin();
        if (local == null || !url.host().endsWith(HOST_SUFFIX)) {
            return url;
        }
        HttpUrl base = HttpUrl.get(local);
        return url.newBuilder()
                .scheme(base.scheme())
                .host(base.host())
                .port(base.port())
                .encodedPath("/" + url.host() + url.encodedPath())
                .build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl target = redirect(request.url());
        if (target != request.url()) {
            request = request.newBuilder().url(target).build();
        }
        return chain.proceed(request);
    }
}
