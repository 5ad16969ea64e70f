/*
 * Drives the settings activity under Robolectric: its three action-bar tabs and their pager, the
 * question asked on Back, the Environment page's save into preferences, and the share page's
 * outgoing intents. Each test first has FreshState clear the shared controller, then builds a new
 * activity, so preferences loaded by an earlier test can't leak in. The helpers find the pager's
 * visible fragment by the tag the pager gives its pages, idle the main looper so posted work such
 * as dialogs has run, and search the view tree for shown text.
 */
package com.telvovel.myphotoaquarium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvovel.myphotoaquarium.fragments.PictureFragment;
import com.telvovel.myphotoaquarium.fragments.SettingsFragment;
import com.telvovel.myphotoaquarium.fragments.ShareFragment;
import com.telvovel.myphotoaquarium.fragments.WallpaperController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperSettingsTest {
	private LiveWallpaperSettings settings;
	private ActionBar bar;

	@Before
	public void open() throws Exception {
		FreshState.wallpaperController();
		settings = Robolectric.buildActivity(LiveWallpaperSettings.class).setup().get();
		bar = settings.getActionBar();
	}

	/** The fragment that the pager shows now: the pager also keeps its neighbours. */
	private Fragment page() {
		int item = ((ViewPager) settings.findViewById(R.id.pager)).getCurrentItem();
		// The tag is built from the pager's id and the item index. Looking a fragment up by it
		// picks the page on screen rather than a neighbour that the pager keeps alive beside it.
		return settings.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + item);
	}

	private boolean backAsks() {
		settings.onBackPressed();
		// Showing a dialog fragment commits a transaction that only runs when the main looper is
		// idled. Without this step the tag lookup would miss the dialog.
		shadowOf(Looper.getMainLooper()).idle();
		return settings.getSupportFragmentManager().findFragmentByTag("AdsDialogExit") != null;
	}

	private static boolean shows(View view, String text) {
		// Only shown TextViews count, and contentEquals compares against the CharSequence itself.
		// The search goes depth first through every child of every group.
		if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText()))
			return true;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				if (shows(((ViewGroup) view).getChildAt(i), text))
					return true;
		return false;
	}

	private void answer(int button) {
		// Idling after the click lets the button's listener, and anything it posts, run before the
		// caller's assertions.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void tabsShowTheirPagesAndPagesSelectTheirTabs() {
		assertEquals(3, bar.getTabCount());
		assertEquals("Environment", bar.getTabAt(1).getText());
		assertTrue(page() instanceof PictureFragment);
		// Selecting a tab must move the pager. The reverse direction is checked next: the pager is
		// moved to item 2, and the bar's selection must follow.
		bar.selectTab(bar.getTabAt(1));
		assertTrue(page() instanceof SettingsFragment);
		((ViewPager) settings.findViewById(R.id.pager)).setCurrentItem(2);
		assertEquals(2, bar.getSelectedNavigationIndex());
		assertTrue(page() instanceof ShareFragment);
	}

	@Test
	public void backAsksToLeaveUnlessCalledFromInside() {
		assertTrue(backAsks());
		// No keeps the activity open, and the next Back must ask again. Yes then finishes the
		// activity.
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(settings.isFinishing());
		assertTrue(backAsks());
		answer(AlertDialog.BUTTON_POSITIVE);
		assertTrue(settings.isFinishing());

		// With the internal_called extra set, the rebuilt activity must not show the exit dialog
		// on Back.
		Intent inside = new Intent(Intent.ACTION_MAIN).putExtra("internal_called", true);
		settings = Robolectric.buildActivity(LiveWallpaperSettings.class, inside).setup().get();
		// the system, not the app, decides how a plain Back leaves: here it is enough that nothing asks
		assertFalse(backAsks());
	}

	@Test
	public void environmentSaveStoresTheSwitches() {
		bar.selectTab(bar.getTabAt(1));
		// Only the birds box is toggled before saving. Since BIRDS must end false and GRASS true,
		// both boxes are expected to start checked.
		page().getView().findViewById(R.id.cb_birds).performClick();
		page().getView().findViewById(R.id.btn_primary).performClick();
		SharedPreferences prefs = settings.getSharedPreferences("LWP_PREFS", Context.MODE_PRIVATE);
		// Each default passed to getBoolean is the opposite of the expected value, so a key that
		// was never written fails the check.
		assertFalse(prefs.getBoolean("BIRDS", true));
		assertTrue(prefs.getBoolean("GRASS", false));
		assertTrue(WallpaperController.saved);
		// The confirmation is only found in the window after the main looper has run the posted
		// work.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shows(settings.getWindow().getDecorView(), "Settings saved"));
	}

	@Test
	public void moreOpensTheMarketAndShares() {
		bar.selectTab(bar.getTabAt(2));
		page().getView().findViewById(R.id.btn_primary).performClick();
		// getNextStartedActivity returns started intents in order: this call gets the publisher
		// search, and the next one gets the share chooser.
		assertEquals("market://search?q=pub:SamplePublisher", shadowOf(settings).getNextStartedActivity().getDataString());
		page().getView().findViewById(R.id.btn_secondary).performClick();
		Intent chooser = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real SEND intent in EXTRA_INTENT. Its subject must be the app
		// name, and its text must begin with the fixed greeting.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(settings.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Installed an awesome Livewallpaper"));
	}
}
