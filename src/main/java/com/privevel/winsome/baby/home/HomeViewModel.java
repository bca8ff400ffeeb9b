/*
 * View model holding a HomeApi repository and one MutableLiveData, frameData. frameData is created
 * with no value in the constructor and is replaced only through its public field.
 */
package com.privevel.winsome.baby.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.home.listeners.HomeApi;

public final class HomeViewModel extends ViewModel {
    public final HomeApi repository;
    public MutableLiveData frameData;

    public HomeViewModel(HomeApi repository) {
        super();
        this.repository = repository;
        this.frameData = new MutableLiveData();
    }
}
