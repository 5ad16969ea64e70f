/*
 * Holds the wallpaper settings and persists them in the private "LWP_PREFS" SharedPreferences
 * file. The setting values are static fields shared across the process, while the preferences and
 * editor belong to the lazily created singleton. load reads every setting once, falling back to
 * the defaults declared here, and later calls do nothing. Each setter updates its static value and
 * commits it straight away, so load must run first, either directly or through register.
 */
package com.telvovel.myphotoaquarium.fragments;

import android.content.Context;
import android.content.SharedPreferences;

import com.telvovel.myphotoaquarium.LiveWallpaperService;

public class WallpaperController {

	private static String sceneName, myImage;

	private static boolean lightBeamsEnabled, sceneSound, meteorEnabled,
			bubblesEnabled, treesEnabled, starEnabled, autoScene;

	private static String defaultScene = "Background Three";
	private static boolean defaultLightBeams = true;
	private static boolean defaultSceneSound = true;
	private static boolean defaultMeteor = true;
	private static boolean defaultStar = true;
	private static boolean defaultBubbles = true;
	private static boolean defaultTrees = true;
	private static boolean defaultAutoScene = true;
	private static String defaultImage = "1";

	/**
	 * Set to true by the settings screen after a save; this class neither reads nor clears it.
	 */
	public static boolean saved = false;

	private static WallpaperController instance;

	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;

	WallpaperController() {

	}

	public static WallpaperController getInstance() {

		// Created on the first request; later callers get the same object.
		if (instance == null)
			instance = new WallpaperController();

		return instance;
	}

	public void load(Context context) {

		// prefs also marks the loaded state, so a second load keeps the values already read and
		// ignores its context.
		if (prefs == null) {
			prefs = context.getSharedPreferences("LWP_PREFS",
					Context.MODE_PRIVATE);

			editor = prefs.edit();

			sceneName = prefs.getString("SCENE", defaultScene);
			myImage = prefs.getString("MYIMAGE", defaultImage);
			sceneSound = prefs.getBoolean("SCENESOUND", defaultSceneSound);
			meteorEnabled = prefs.getBoolean("METEOR", defaultMeteor);
			// Light beams are stored under "BIRDS" and bubbles under "GRASS"; the setters use the
			// same keys.
			lightBeamsEnabled = prefs.getBoolean("BIRDS", defaultLightBeams);
			bubblesEnabled = prefs.getBoolean("GRASS", defaultBubbles);
			treesEnabled = prefs.getBoolean("TREES", defaultTrees);
			autoScene = prefs.getBoolean("AUTOSCENE", defaultAutoScene);
			starEnabled = prefs.getBoolean("STAR", defaultStar);

		}

	}

	public void register(LiveWallpaperService service) {

		load(service);
	}

	/**
	 * A null Boolean would throw when unboxed into the static boolean field.
	 */
	public void setLightBeamsEnabled(Boolean b) {

		lightBeamsEnabled = b;

		editor.putBoolean("BIRDS", b);
		// commit writes synchronously on the calling thread.
		editor.commit();
	}

	public void setMyImage(String path) {

		myImage = path;

		editor.putString("MYIMAGE", path);
		editor.commit();
	}

	public String getMyImage() {

		return myImage;
	}

	public void setBubblesEnabled(Boolean b) {

		bubblesEnabled = b;

		editor.putBoolean("GRASS", b);
		editor.commit();
	}

	public boolean isLightBeamsEnabled() {

		return lightBeamsEnabled;
	}

	public boolean isBubblesEnabled() {

		return bubblesEnabled;
	}
}
