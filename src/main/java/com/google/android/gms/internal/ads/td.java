/*
 * kind decides which members apply: builder exists only for kind 5, retrofit only in the instance
 * that h returns, and the four-argument constructor sets kind 0 with views in x through A. Calling
 * g, f or h on an instance that is not kind 5, or n on one that h did not build, reaches a null
 * field and throws NullPointerException.
 */
package com.google.android.gms.internal.ads;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

import stubs.LocalBackend;

/**
 * A merged class picked by kind. Kind 5 is a Retrofit.Builder: g sets the base URL, x holds the
 * OkHttpClient, f adds a converter factory, h builds (through the stand-in backend setting);
 * the built one (kind 6) creates services with n. Other roles keep their views in x, y, z and A.
 */
public final class td {

    public final int kind;

    public Object x;

    public Object y;

    public Object z;

    public Object A;

    private Retrofit.Builder builder;

    private Retrofit retrofit;

    public td(int kind) {
        this.kind = kind;
        if (kind == 5) {
            builder = new Retrofit.Builder();
        }
    }

    private td(Retrofit retrofit) {
        this.kind = 6;
        this.retrofit = retrofit;
    }

    public td(Object x, Object y, Object z, Object A) {
        this.kind = 0;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
    }

    public void g(String baseUrl) {
        builder.baseUrl(baseUrl);
    }

    public void f(Converter.Factory factory) {
        builder.addConverterFactory(factory);
    }

    public td h() {
        // An OkHttpClient already held in x is reused through newBuilder, which keeps its
        // settings; otherwise a fresh default builder is used.
        OkHttpClient.Builder clientBuilder = x != null ? ((OkHttpClient) x).newBuilder() : new OkHttpClient.Builder();
        // The stand-in backend's interceptor: it changes nothing unless the local server runs.
        builder.client(LocalBackend.attach(clientBuilder).build());
        // Every call to h builds from the same builder, so the base URL and converters added
        // earlier carry over.
        return new td(builder.build());
    }

    public <T> T n(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * The font store item (layout font_store_item): x the ConstraintLayout root, y the pro Chip,
     * z the thumbnail, A the title.
     */
    public static td k(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        // Inflated with attachToRoot false, so the caller attaches the view itself.
        android.view.View root = inflater.inflate(com.privevel.winsome.baby.R.layout.font_store_item, parent, false);
        return new td(root, root.findViewById(com.privevel.winsome.baby.R.id.font_store_pro),
                root.findViewById(com.privevel.winsome.baby.R.id.font_store_thumb),
                root.findViewById(com.privevel.winsome.baby.R.id.font_store_title));
    }
}
