package com.telvovel.coralads.tools;

import android.app.Activity;

/** Stand-in for the maker's ad library's controller: keeps whether the screen was opened from inside the app. It reaches no ad server. */
public class MAHAdsController {
	private static boolean internalCalled;

	public static void init(Activity activity, String adServerUrl) {
	}

	public static void setInternalCalled(boolean called) {
		internalCalled = called;
	}

	public static boolean isInternalCalled() {
		return internalCalled;
	}
}
