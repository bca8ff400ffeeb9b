/*
 * Builds the home screen's view models. Type 0 yields a HomeViewModel over a HomeApi, and any
 * other type yields a TemplateAllViewModel over a TemplateApi; each is backed by a freshly built
 * OkHttpClient and Gson conversion. The class argument passed to a is not consulted, so the type
 * given at construction alone decides what is returned.
 */
package app.home.listeners;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.ads.td;
import com.privevel.winsome.baby.home.HomeViewModel;
import com.privevel.winsome.baby.home.TemplateAllViewModel;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ViewModelFactory extends androidx.emoji2.text.c_2 {
    public final int type;

    public ViewModelFactory(int i) {
        super(4);
        this.type = i;
    }

    @Override
    public final ViewModel a(Class cls) {
        switch (this.type) {
            case 0: {
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                // Connect, read and write each time out after 30 seconds, and a new client is
                // built on every call to a.
                clientBuilder.connectTimeout(30, unit);
                clientBuilder.readTimeout(30, unit);
                clientBuilder.writeTimeout(30, unit);
                OkHttpClient client = clientBuilder.build();
                td retrofitBuilder = new td(5);
                retrofitBuilder.g("https://backend.example/app/");
                retrofitBuilder.x = client;
                retrofitBuilder.f(GsonConverterFactory.create());
                // The object that n returns for HomeApi.class is cast to HomeApi and passed to
                // HomeViewModel.
                Object api = retrofitBuilder.h().n(HomeApi.class);
                V6.i_2.d("create(...)", api);
                return new HomeViewModel((HomeApi) api);
            }
            default: {
                OkHttpClient.Builder clientBuilder2 = new OkHttpClient.Builder();
                TimeUnit unit2 = TimeUnit.SECONDS;
                clientBuilder2.connectTimeout(30, unit2);
                clientBuilder2.readTimeout(30, unit2);
                clientBuilder2.writeTimeout(30, unit2);
                OkHttpClient client2 = clientBuilder2.build();
                td retrofitBuilder2 = new td(5);
                retrofitBuilder2.g("https://backend.example/app/");
                retrofitBuilder2.x = client2;
                retrofitBuilder2.f(GsonConverterFactory.create());
                // Same construction as branch 0, differing only in the interface, TemplateApi, and
                // the view model it feeds.
                Object api2 = retrofitBuilder2.h().n(TemplateApi.class);
                V6.i_2.d("create(...)", api2);
                return new TemplateAllViewModel((TemplateApi) api2);
            }
        }
    }
}
