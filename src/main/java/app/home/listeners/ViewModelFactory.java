package app.home.listeners;

import androidx.lifecycle.Q_2;

import com.google.android.gms.internal.ads.td;
import com.privevel.winsome.baby.home.HomeViewModel;
import com.privevel.winsome.baby.home.TemplateAllViewModel;

import java.util.concurrent.TimeUnit;

/**
 * Type 0 creates a HomeViewModel, and any other value a TemplateAllViewModel.
 */
public final class ViewModelFactory extends androidx.emoji2.text.c_2 {
    public final int type;

    public ViewModelFactory(int i) {
        super(4);
        this.type = i;
    }

    @Override
    public final Q_2 a(Class cls) {
        switch (this.type) {
            case 0: {
                // Each call builds its own client and API object. Nothing is shared between the
                // two view models or between calls.
                B7.w_2 clientBuilder = new B7.w_2();
                TimeUnit unit = TimeUnit.SECONDS;
                clientBuilder.a();
                clientBuilder.b();
                clientBuilder.c();
                B7.x_2 client = new B7.x_2(clientBuilder);
                td retrofitBuilder = new td(5);
                retrofitBuilder.g("https://backend.example/app/");
                retrofitBuilder.x = client;
                retrofitBuilder.f(X7.a_2.c());
                Object api = retrofitBuilder.h().n(HomeApi.class);
                V6.i_2.d("create(...)", api);
                return new HomeViewModel((HomeApi) api);
            }
            default: {
                B7.w_2 clientBuilder2 = new B7.w_2();
                TimeUnit unit2 = TimeUnit.SECONDS;
                clientBuilder2.a();
                clientBuilder2.b();
                clientBuilder2.c();
                B7.x_2 client2 = new B7.x_2(clientBuilder2);
                td retrofitBuilder2 = new td(5);
                retrofitBuilder2.g("https://backend.example/app/");
                retrofitBuilder2.x = client2;
                retrofitBuilder2.f(X7.a_2.c());
                Object api2 = retrofitBuilder2.h().n(TemplateApi.class);
                V6.i_2.d("create(...)", api2);
                return new TemplateAllViewModel((TemplateApi) api2);
            }
        }
    }
}
