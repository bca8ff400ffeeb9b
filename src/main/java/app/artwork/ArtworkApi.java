/*
 * Declares a Retrofit GET call on the artwork path that returns the category list.
 */
package app.artwork;

import retrofit2.http.GET;
import retrofit2.Call;

import com.privevel.winsome.baby.artwork.ArtworkCategoryList;

public interface ArtworkApi {
    @GET("artwork")
    Call<ArtworkCategoryList> getArtworkCategories();
}
