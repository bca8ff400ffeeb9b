package app.artwork;

import app.http.HttpRoute;
import app.net.ApiCall;

import com.privevel.winsome.baby.artwork.ArtworkCategoryList;

public interface ArtworkApi {
    /**
     * One call returns every artwork category from the "artwork" route.
     */
    @HttpRoute("artwork")
    ApiCall<ArtworkCategoryList> getArtworkCategories();
}
