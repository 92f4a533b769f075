/*
 * Holds the current user's id and database id as plain strings; both stay null until set.
 */
package com.syrorex.webapp.model;

public class UserInfoModel {
	private String userId;
	private String userDbId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserDbId() {
		return userDbId;
	}

	public void setUserDbId(String userDbId) {
		this.userDbId = userDbId;
	}
}
