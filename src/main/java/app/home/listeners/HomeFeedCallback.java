/*
 * Retrofit callback for the home feed request. Every outcome is posted to the view model's
 * frameData. On success the body itself is posted; otherwise a new empty Home is posted whose
 * itemType carries a code and whose message holds the text to show.
 */
package app.home.listeners;

import com.privevel.winsome.baby.home.HomeViewModel;
import com.privevel.winsome.baby.home.model.Home;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the home feed request, posted to frameData: the feed with item type 200, or an empty
 * feed whose item type and message tell the error (the same codes and texts as the other lists).
 */
public final class HomeFeedCallback implements Callback<Home> {
    public final HomeViewModel viewModel;

    public HomeFeedCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<Home> call, Response<Home> response) {
        Home home = response.body();
        // A 2xx answer with a null body, such as an empty one, is not treated as a feed; the next
        // branch reports it with code 400.
        if (response.isSuccessful() && home != null) {
            home.setItemType(200);
            home.setMessage("Loading data ...");
            this.viewModel.frameData.postValue(home);
        } else if (response.isSuccessful()) {
            post(400, "Error\nProblem to load data!");
        } else if (response.code() == 404) {
            post(404, "Server Error\nServer not available. Please try later!");
        } else if (response.code() == 500) {
            post(500, "Error\nInternal Server Error. Please try later");
        } else {
            post(400, "Error\nUnexpected error. Please try later!");
        }
    }

    @Override
    public void onFailure(Call<Home> call, Throwable th) {
        th.printStackTrace();
        // A transport failure, such as no connection or a timeout, gets the separate code 401,
        // which here is not an HTTP status.
        post(401, "Network error!\nPlease check your internet connection.");
    }

    private void post(int itemType, String message) {
        Home home = new Home();
        home.setItemType(itemType);
        home.setMessage(message);
        this.viewModel.frameData.postValue(home);
    }
}
