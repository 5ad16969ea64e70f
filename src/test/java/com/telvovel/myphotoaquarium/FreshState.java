package com.telvovel.myphotoaquarium;

import com.telvovel.myphotoaquarium.fragments.WallpaperController;

import java.lang.reflect.Field;

/** Robolectric keeps static fields from test to test: this forgets the controller that loaded an earlier test's preferences. */
public class FreshState {
	public static void wallpaperController() throws Exception {
		Field instance = WallpaperController.class.getDeclaredField("instance");
		instance.setAccessible(true);
		// Clears the static instance and the saved flag, both of which outlive a single test.
		instance.set(null, null);
		WallpaperController.saved = false;
	}
}
