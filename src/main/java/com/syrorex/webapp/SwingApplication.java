/*
 * Restores saved user and setting data into shared static state when the app starts.
 */
package com.syrorex.webapp;

import android.app.Application;

import com.syrorex.webapp.system.resource.SwingVariable;

public class SwingApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		SwingVariable.resetDataByUserData(this);
	}
}
