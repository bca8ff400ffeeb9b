/*
 * Turns each Retrofit outcome into a TemplateAllList posted to the view model's templates
 * LiveData; postValue works from any thread. onResponse sorts replies that reached the server by
 * success, body and status code. onFailure covers calls that got no usable reply.
 */
package callbacks;

import com.google.gson.Gson;
import com.privevel.winsome.baby.home.TemplateAllList;
import com.privevel.winsome.baby.home.TemplateAllViewModel;

import java.io.File;

import app.checks.Flag;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the template list from the backend. A good reply is cached in the given file and, unless
 * the cached copy was already shown (flag set), posted as item type 200. Failures post item types
 * 400, 404, 500 (by HTTP code) or 401 (no connection) with the screen's messages.
 */
public final class TemplateLoadCallback implements Callback<TemplateAllList> {
    public final TemplateAllViewModel viewModel;
    public final File file;
    public final Flag flag;
    public final int kind;

    public TemplateLoadCallback(TemplateAllViewModel viewModel, File file, Flag flag, int kind) {
        this.viewModel = viewModel;
        this.file = file;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<TemplateAllList> call, Response<TemplateAllList> response) {
        // isSuccessful means a 2xx code; a 2xx reply with no body falls through to the generic 400
        // item.
        if (response.isSuccessful()) {
            TemplateAllList list = response.body();
            if (list != null) {
                if (!flag.value) {
                    list.setItemType(200);
                    list.setMessage("Loading data ...");
                    viewModel.templates.postValue(list);
                }
                // Written whether or not the list was posted. When flag is unset, the saved JSON
                // also carries item type 200 and the loading message.
                FilesKt.writeText(file, new Gson().toJson(list), Charsets.UTF_8);
                return;
            }
            post(400, "Error\nProblem to load data!");
        } else if (response.code() == 404) {
            post(404, "Server Error\nServer not available. Please try later!");
        } else if (response.code() == 500) {
            post(500, "Error\nInternal Server Error. Please try later!");
        } else {
            // Any other code, such as 403 or 503, posts 400.
            post(400, "Error\nUnexpected error. Please try later!");
        }
    }

    @Override
    public void onFailure(Call<TemplateAllList> call, Throwable throwable) {
        // Every Throwable, including a timeout or a body that fails to convert, is reported as the
        // 401 network item.
        post(401, "Network error!\nPlease check your internet connection.");
    }

    private void post(int itemType, String message) {
        // Each error gets a fresh list carrying only an item type and a message.
        TemplateAllList list = new TemplateAllList();
        list.setItemType(itemType);
        list.setMessage(message);
        viewModel.templates.postValue(list);
    }
}
