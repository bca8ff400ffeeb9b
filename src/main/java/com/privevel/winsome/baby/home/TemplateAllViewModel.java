/*
 * View model that holds a TemplateApi repository and two MutableLiveData holders, templates and
 * messages. Both are created once, with no initial value, in the constructor.
 */
package com.privevel.winsome.baby.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.home.listeners.TemplateApi;

public final class TemplateAllViewModel extends ViewModel {
    public final TemplateApi repository;
    public MutableLiveData templates;
    public MutableLiveData messages;

    public TemplateAllViewModel(TemplateApi repository) {
        super();
        this.repository = repository;
        this.templates = new MutableLiveData();
        this.messages = new MutableLiveData();
    }
}
