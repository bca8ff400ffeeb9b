package app.artwork;

import androidx.emoji2.text.c_2;
import androidx.lifecycle.ViewModel;

import app.bridge.WrapperDelegate;
import data.LogoRepository;

import com.privevel.winsome.baby.artwork.ArtworkViewModel;
import com.privevel.winsome.baby.room.viewmodel.LogoCategoryViewModel;
import com.privevel.winsome.baby.room.viewmodel.LogoViewModel;

/**
 * Builds one of three view models, chosen by modelKind. viewModelArg must match the type that
 * case casts to, or creation throws ClassCastException.
 */
public final class ViewModelFactory extends c_2 {
    public final int modelKind;
    public final Object viewModelArg;

    public ViewModelFactory(int i, Object obj) {
        super(4);
        this.modelKind = i;
        this.viewModelArg = obj;
    }

    @Override
    public final ViewModel a(Class cls) {
        // The requested class is ignored. Any value besides 0 and 1 builds a LogoViewModel.
        switch (this.modelKind) {
            case 0:
                return new ArtworkViewModel((ArtworkApi) this.viewModelArg);
            case 1:
                return new LogoCategoryViewModel((WrapperDelegate) this.viewModelArg);
            default:
                return new LogoViewModel((LogoRepository) this.viewModelArg);
        }

    }
}
