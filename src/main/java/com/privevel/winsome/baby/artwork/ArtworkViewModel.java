/*
 * Keeps the ArtworkApi used for category requests and the LiveData that the activity replaces and
 * observes on each load.
 */
package com.privevel.winsome.baby.artwork;

import app.artwork.ArtworkApi;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ArtworkViewModel extends ViewModel {
    public final ArtworkApi repository;
    public MutableLiveData<ArtworkCategoryList> artworks = new MutableLiveData<>();

    public ArtworkViewModel(ArtworkApi artworkRepository) {
        this.repository = artworkRepository;
    }
}
