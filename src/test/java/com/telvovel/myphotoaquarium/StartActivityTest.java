/*
 * Checks the launch path. The start activity stores a device id under the preferences file and key
 * that DeviceIdProvider uses. Its enter button opens Preview and finishes the start activity.
 * Preview's three texts start the rate page, the more-apps search and the system's live-wallpaper
 * chooser, aimed at this package's LiveWallpaperService. The second test builds the start activity
 * twice and expects the same stored id, since an id is only generated when none is stored.
 */
package com.telvovel.myphotoaquarium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
	private final String pkg = "com.telvovel.myphotoaquarium";

	/**
	 * Reads the committed value straight from the preferences rather than going through
	 * DeviceIdProvider.
	 */
	private String storedDeviceId() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("DEVICE_ID_PREFS", Context.MODE_PRIVATE)
				.getString("DEVICE_ID", null);
	}

	@Test
	public void enterOpensPreviewWhoseButtonsOpenTheChooserAndTheMarket() {
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		assertNotNull(storedDeviceId());
		start.findViewById(R.id.button_enter).performClick();
		Intent toPreview = shadowOf(start).getNextStartedActivity();
		assertEquals(Preview.class.getName(), toPreview.getComponent().getClassName());
		// Starting Preview also finishes the start activity.
		assertTrue(start.isFinishing());

		// Preview is built from the exact intent the start activity sent, extras included.
		Preview preview = Robolectric.buildActivity(Preview.class, toPreview).setup().get();
		preview.findViewById(R.id.textRate).performClick();
		assertEquals("market://details?id=" + pkg, shadowOf(preview).getNextStartedActivity().getDataString());
		preview.findViewById(R.id.textMoreApps).performClick();
		assertEquals("market://search?q=ExampleDeveloper", shadowOf(preview).getNextStartedActivity().getDataString());
		preview.findViewById(R.id.textSetWallpaper).performClick();
		// The chooser is started for a result, so it is recorded as an activity started for a
		// result rather than as a plain start.
		Intent chooser = shadowOf(preview).getNextStartedActivityForResult().intent;
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
		assertEquals(new ComponentName(pkg, pkg + ".LiveWallpaperService"),
				chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		assertTrue(preview.isFinishing());
	}

	@Test
	public void theDeviceIdStaysOnASecondLaunch() {
		Robolectric.buildActivity(StartActivity.class).setup();
		String first = storedDeviceId();
		Robolectric.buildActivity(StartActivity.class).setup();
		assertEquals(first, storedDeviceId());
	}
}
