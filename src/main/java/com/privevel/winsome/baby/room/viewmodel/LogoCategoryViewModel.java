/*
 * Holds a repository whose target is the category DAO and exposes a count and an insert. Each
 * passes the DAO's database, two boolean flags and a task to d_2.m and returns the result as a
 * long.
 */
package com.privevel.winsome.baby.room.viewmodel;

import app.fonts.actions.FontManagerTask;

import app.bridge.WrapperDelegate;

import androidx.lifecycle.ViewModel;

import com.bumptech.glide.d_2;
import com.privevel.winsome.baby.room.model.LogoCategoryMaster;

import queries.CategoryCountCallable;

import app.fonts.db.ItemDaoHolder;

public final class LogoCategoryViewModel extends ViewModel {

	public final WrapperDelegate repository;

	public LogoCategoryViewModel(WrapperDelegate repository) {
		this.repository = repository;
	}

	public final long getCategoryCount() {
		return ((Number) d_2.m(((ItemDaoHolder) repository.target).database, true, false, new CategoryCountCallable(3))).longValue();
	}

	public final long insertCategory(LogoCategoryMaster master) {
		WrapperDelegate repository = this.repository;
		// getClass() on a null reference throws NullPointerException, so a missing repository or
		// DAO fails here before use.
		repository.getClass();
		ItemDaoHolder dao = (ItemDaoHolder) repository.target;
		dao.getClass();
		return ((Number) d_2.m(dao.database, false, true, new FontManagerTask(dao, 8, master))).longValue();
	}
}
