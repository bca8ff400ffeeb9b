/*
 * Builds only FontViewModel, giving it a repository over the font service plus the shared state
 * holder and the flag.
 */
package api;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.privevel.winsome.baby.fonts.aws.FontViewModel;

import data.FontRepository;

import fontstore.FontStateHolder;

/** Makes the FontViewModel over the font service and the fonts' state holder. */
public final class FontViewModelFactory implements ViewModelProvider.Factory {

    public final FontApi fontApi;

    public final FontStateHolder stateHolder;

    public final boolean flag;

    public FontViewModelFactory(FontApi fontApi, FontStateHolder stateHolder, boolean flag) {
        this.fontApi = fontApi;
        this.stateHolder = stateHolder;
        this.flag = flag;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a request for any supertype of FontViewModel, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(FontViewModel.class)) {
            // Each create call makes a new repository.
            return (T) new FontViewModel(new FontRepository(fontApi), stateHolder, flag);
        }
        // Any other class fails at once instead of returning null.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
