/*
 * Retrofit endpoint that sends a GET to the relative path home and decodes the response as Home.
 */
package app.home.listeners;

import com.privevel.winsome.baby.home.model.Home;

import retrofit2.Call;
import retrofit2.http.GET;

public interface HomeApi {
    @GET("home")
    Call<Home> loadHome();
}
