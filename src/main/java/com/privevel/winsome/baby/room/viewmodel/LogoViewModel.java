/*
 * Inserts one logo through the repository's DAO and returns the long result, with the same d_2.m
 * call and flags false, true as the category insert.
 */
package com.privevel.winsome.baby.room.viewmodel;

import data.LogoRepository;

import androidx.lifecycle.ViewModel;

import com.bumptech.glide.d_2;
import com.lanrator.lib.constant.logo.bean.LogoMaster;

import app.fonts.db.LogoMasterWriteTask;
import app.fonts.db.LogoMasterDaoHolder;

public final class LogoViewModel extends ViewModel {

	public final LogoRepository repository;

	public LogoViewModel(LogoRepository repository) {
		this.repository = repository;
	}

	public final long insertLogo(LogoMaster logoMaster) {
		LogoRepository repository = this.repository;
		// Both getClass() calls act as null checks on the repository and the DAO.
		repository.getClass();
		LogoMasterDaoHolder dao = (LogoMasterDaoHolder) repository.dao;
		dao.getClass();
		return ((Number) d_2.m(dao.database, false, true, new LogoMasterWriteTask(dao, logoMaster, 0))).longValue();
	}
}
