/*
 * Holds app-wide configuration as mutable static fields, most of them booleans computed from
 * comparisons of two string literals, plus static helpers that refresh some of those fields at
 * runtime. resetDataByUserData reads the stored notification switch and user ids from default
 * shared preferences, sets the toolbar and token type from IS_WEBVIEW_ONLY, and hands a
 * UserInfoModel to SwingSingleton. enablePush and disablePush write the same
 * "Notification_switch_data" key that resetDataByUserData reads, keep IS_NOTIFICATION_SETTING in
 * step, and toggle OneSignal push. Two helpers build server URLs by prefix concatenation.
 */
package com.syrorex.webapp.system.resource;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.onesignal.OneSignal;
import com.syrorex.webapp.model.UserInfoModel;

public abstract class SwingVariable {
	public static String CERTIFICATE_SHA1 = "7587036CAD041A03824EE53F444A4B27790A7255";
	public static String STORE_SHA1 = "";
	public static String ANDROID_ID = "";
	public static String ANDROID_PACKAGE_NAME = "";

	public static String INIT_LOAD_URL = null;
	public static String WEBVIEW_FIRST_RUN_SRC = "https://mobile.webapp.example";
	public static String WEBVIEW_LOAD_SRC = "https://mobile.webapp.example";

	/**
	 * Each flag compares two string literals, so "Y".equals("N") gives false and "Y".equals("Y")
	 * gives true; changing the second literal flips the flag.
	 */
	public static boolean IS_PERMERNENT = "Y".equals("N");
	public static boolean IS_WEBVIEW_ONLY = "Y".equals("Y");
	public static boolean IS_CKWEBVIEW = "Y".equals("N");
	public static boolean IS_GLOBAL_APP = "Y".equals("Y");
	public static boolean IS_FIRST_RUN = "Y".equals("N");

	/**
	 * The comparison is negated here, so !"Y".equals("N") evaluates to true.
	 */
	public static boolean IS_CHECK_ROOTING = !"Y".equals("N");
	public static boolean IS_AD_CONFIG = "Y".equals("N");
	public static boolean IS_PERMISSION_DIALOG = !"Y".equals("N");
	public static boolean IS_GPS_LOCATION_ACCESS = !"Y".equals("N");

	public static boolean IS_INIT_PER_LOCATION = "true".equals("false");
	public static boolean IS_INIT_PER_EXT_STORAGE = "true".equals("false");
	public static boolean IS_INIT_PER_CAM = "true".equals("false");

	public static boolean IS_SHOW_FOREGROUND = "Y".equals("N");
	public static boolean IS_AUTOHIDE_TOOLBAR = "A".equals("A");
	public static boolean IS_HIDE_TOOLBAR = "Y".equals("N");
	public static boolean IS_SHOW_TOPBUTTON = "Y".equals("N");
	public static boolean IS_USE_PULL_TO_REFRESH = "Y".equals("Y");
	public static boolean IS_SHOW_PROGRESS_BAR = "Y".equals("Y");

	public static boolean IS_SHOW_BANNER_AD = "N".equals("Y");
	public static boolean IS_SHOW_INIT_AD = "N".equals("Y");
	public static boolean IS_USE_ADMOB = "N".equals("Y");

	public static boolean IS_ASK_EXIT = "Y".equals("N");
	public static boolean IS_NOTIFICATION_SETTING = "Y".equals("Y");
	public static boolean IS_USE_SYSTEM_FONT_SIZE = "Y".equals("Y");
	public static boolean IS_INAPP_USE = "Y".equals("N");
	public static int SPLASH_TIMEOUT = 1000;

	public static boolean IS_NOTIFICATION_SHOW_DIALOG_FOR_MSG = true;

	public static boolean IS_EXIST_CUSTOM_LOADING_ICON = "Y".equals("N");

	public static String ADV_BACKGROUND_COLOR_MENU = null;
	public static String ADV_BACKGROUND_COLOR_TOOLBAR = null;
	public static String ADV_TEXT_COLOR_MENU = null;

	/**
	 * "Y".equals("") is always false.
	 */
	public static boolean Test = "Y".equals("");

	public static final Boolean IS_USE_LOCATION_PERMISSION = false;

	public static int IS_SIGNED = 1;
	// Badge count feature.
	public static boolean IS_BADGE = true;

	// Premium features.
	public static boolean IS_PREMIUM_EXTENSION = "Y".equals("N");
	/**
	 * These three copy IS_PREMIUM_EXTENSION once, at class initialization; assigning
	 * IS_PREMIUM_EXTENSION later does not update them.
	 */
	public static boolean IS_PREMIUM_EXT_TTS = IS_PREMIUM_EXTENSION;
	public static boolean IS_PREMIUM_EXT_IAP = IS_PREMIUM_EXTENSION;
	public static boolean IS_PREMIUM_EXT_ADMOB = IS_PREMIUM_EXTENSION;

	// OneSignal app id
	public static String APP_ID = "YOUR_ONESIGNAL_APP_ID";
	/**
	 * Default token type only; resetDataByUserData overwrites it depending on IS_WEBVIEW_ONLY.
	 */
	public static String PT_TYPE = "M_pt_v3_pushOnly";

	public static boolean IS_PREVIEW_MODE = "Y".equals("N");

	public static void resetDataByUserData(Context context) {
		// A missing key defaults to "enabled", so notifications count as on until disablePush
		// stores "disabled"; any stored string other than "enabled" counts as off.
		String notificationSetting = PreferenceManager.getDefaultSharedPreferences(context).getString("Notification_switch_data", "enabled");
		SwingVariable.IS_NOTIFICATION_SETTING = notificationSetting.equals("enabled");

		// IS_WEBVIEW_ONLY starts as true, so unless it is reassigned first, this branch forces the
		// toolbar hidden whatever IS_HIDE_TOOLBAR held.
		if (SwingVariable.IS_WEBVIEW_ONLY) {
			SwingVariable.IS_HIDE_TOOLBAR = true;

			// Webview-only apps use their own token type.
			SwingVariable.PT_TYPE = "M_pt_v3_webview";
		} else {
			SwingVariable.PT_TYPE = "M_pt_v3_pushOnly";
		}

		UserInfoModel userData = new UserInfoModel();
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		userData.setUserId(sp.getString("user_id", null));
		userData.setUserDbId(sp.getString("user_db_id", null));

		String loginUserId = userData.getUserId();
		// An absent id and an empty id both become "GUEST" with a null db id, so a stored db id
		// without a user id is discarded.
		if (loginUserId == null || "".equals(loginUserId)) {
			// No stored user: fall back to a guest account
			loginUserId = "GUEST";
			userData.setUserDbId(null);
		}
		userData.setUserId(loginUserId);
		// Replaces the singleton's user model on every call, so values written to preferences
		// after this call are not seen until it runs again.
		SwingSingleton.getInstance().setUserInfoModel(userData);
	}

	/**
	 * Plain concatenation: "api/x" yields the base URL followed by "api/x"; a leading slash in the
	 * argument produces a double slash.
	 */
	public static String getSwingContextServerHttpUrl(String strProgUrl) {
		return "https://www.appbuilder.example/" + strProgUrl;
	}

	public static String getSwingAPIServerHttpUrl(String strProgUrl) {
		return "https://www.appbuilder.example/v2_2015_11_21/" + strProgUrl;
	}

	public static void enablePush(Context context) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		// apply() persists asynchronously, but the static flag is set right after, so reads in
		// this process see the new state at once.
		settings.edit().putString("Notification_switch_data", "enabled").apply();
		SwingVariable.IS_NOTIFICATION_SETTING = true;

		// Passing false to OneSignal.disablePush turns push back on.
		OneSignal.disablePush(false);
	}

	public static void disablePush(Context context) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		settings.edit().putString("Notification_switch_data", "disabled").apply();

		SwingVariable.IS_NOTIFICATION_SETTING = false;

		OneSignal.disablePush(true);
	}
}
