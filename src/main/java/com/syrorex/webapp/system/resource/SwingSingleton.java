/*
 * Lazily creates one shared holder for the current user's info; getInstance is synchronized, so
 * concurrent first calls get the same object.
 */
package com.syrorex.webapp.system.resource;

import com.syrorex.webapp.model.UserInfoModel;

public class SwingSingleton {
	private static SwingSingleton instance;

	/**
	 * Null until someone calls setUserInfoModel.
	 */
	private UserInfoModel userInfoModel;

	public static synchronized SwingSingleton getInstance() {
		if (instance == null) {
			instance = new SwingSingleton();
		}
		return instance;
	}

	public UserInfoModel getUserInfoModel() {
		return userInfoModel;
	}

	public void setUserInfoModel(UserInfoModel userInfoModel) {
		this.userInfoModel = userInfoModel;
	}
}
