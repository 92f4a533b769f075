/*
 * Checks, under Robolectric, how SwingVariable restores user and setting data at app start, how
 * the push switch is stored in the default shared preferences and handed to OneSignal, and how
 * server addresses are built. The tests share static state in SwingVariable and SwingSingleton and
 * the same preference store. Calling onCreate on the application again is how a test triggers a
 * fresh restore after editing preferences. startRules puts IS_WEBVIEW_ONLY back in a finally block
 * so later tests see the default.
 */
package com.syrorex.webapp.system.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.onesignal.OneSignal;
import com.syrorex.webapp.SwingApplication;
import com.syrorex.webapp.model.UserInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwingVariableTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

	@Test
	public void startRestoresGuestAndDefaults() {
		// The runner creates the manifest's application class and calls its onCreate, so the
		// restore has already run before this test body.
		assertTrue(app instanceof SwingApplication);
		UserInfoModel user = SwingSingleton.getInstance().getUserInfoModel();
		assertEquals("GUEST", user.getUserId());
		assertNull(user.getUserDbId());
		assertTrue(SwingVariable.IS_NOTIFICATION_SETTING);
		assertTrue(SwingVariable.IS_HIDE_TOOLBAR);
		assertEquals("M_pt_v3_webview", SwingVariable.PT_TYPE);
	}

	@Test
	public void startRules() {
		// commit writes synchronously, so the next onCreate reads the new values.
		prefs.edit().putString("user_id", "kim").putString("user_db_id", "42").commit();
		app.onCreate();
		UserInfoModel user = SwingSingleton.getInstance().getUserInfoModel();
		assertEquals("kim", user.getUserId());
		assertEquals("42", user.getUserDbId());

		// An empty user_id counts as no user: the user falls back to GUEST with a null db id, even
		// though user_db_id still holds 42.
		prefs.edit().putString("user_id", "").commit();
		app.onCreate();
		user = SwingSingleton.getInstance().getUserInfoModel();
		assertEquals("GUEST", user.getUserId());
		assertNull(user.getUserDbId());

		// With webview-only turned off, the restored PT_TYPE switches to the push-only variant.
		SwingVariable.IS_WEBVIEW_ONLY = false;
		try {
			app.onCreate();
			assertEquals("M_pt_v3_pushOnly", SwingVariable.PT_TYPE);
		} finally {
			SwingVariable.IS_WEBVIEW_ONLY = true;
		}
	}

	@Test
	public void pushSwitchIsStoredAndRestored() {
		SwingVariable.disablePush(app);
		assertEquals("disabled", prefs.getString("Notification_switch_data", null));
		assertFalse(SwingVariable.IS_NOTIFICATION_SETTING);
		assertTrue(OneSignal.pushDisabled);
		// A restore from preferences must keep the stored disabled state.
		SwingVariable.resetDataByUserData(app);
		assertFalse(SwingVariable.IS_NOTIFICATION_SETTING);

		SwingVariable.enablePush(app);
		assertEquals("enabled", prefs.getString("Notification_switch_data", null));
		assertTrue(SwingVariable.IS_NOTIFICATION_SETTING);
		assertFalse(OneSignal.pushDisabled);
	}

	@Test
	public void serverAddresses() {
		assertEquals("https://www.appbuilder.example/main.do", SwingVariable.getSwingContextServerHttpUrl("main.do"));
		assertEquals("https://www.appbuilder.example/v2_2015_11_21/main.do", SwingVariable.getSwingAPIServerHttpUrl("main.do"));
	}
}
