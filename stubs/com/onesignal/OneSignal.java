/*
 * Stand-in for the OneSignal SDK: no registry here serves it, and its push server can't be had.
 * It only keeps the push state that the app hands it.
 */
package com.onesignal;

public class OneSignal {
	public static boolean pushDisabled;

	public static void disablePush(boolean disable) {
		pushDisabled = disable;
	}
}
