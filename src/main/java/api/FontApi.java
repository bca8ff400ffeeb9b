/*
 * Retrofit service with three GET calls; each returns an unstarted Call that the caller runs or
 * enqueues.
 */
package api;

import com.privevel.winsome.baby.fonts.model.Fonts;
import com.privevel.winsome.baby.fonts.model.WebFontHome;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The font service (base URL: string app_id_webservice): the font home with its categories and
 * languages, and the fonts of a category or a language, one page (from 1) at a time.
 */
public interface FontApi {

    @GET("home")
    Call<WebFontHome> getFontHome();

    @GET("category/{id}")
    Call<Fonts> getCategoryFonts(@Path("id") int id, @Query("page") int page, @Query("size") int size);

    @GET("language/{id}")
    Call<Fonts> getLanguageFonts(@Path("id") int id, @Query("page") int page, @Query("size") int size);
}
