/*
 * Runs the whole crop flow through Robolectric. The settings activity's first page starts
 * CropActivity with a crop extra of 1. The test answers the photo request with a red PNG from the
 * cache directory, answers the frame request with a position, and then reads back the saved
 * background. Frame 1 must leave the centre red and clear a corner and the bottom edge, frame 0
 * must keep the photo whole, and a cancel at the first request must finish without setting the
 * saved flag or writing MYIMAGE. FreshState runs first so that both the flag and the controller
 * start unset.
 */
package com.telvovel.myphotoaquarium.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import com.telvovel.myphotoaquarium.FreshState;
import com.telvovel.myphotoaquarium.LiveWallpaperSettings;
import com.telvovel.myphotoaquarium.R;
import com.telvovel.myphotoaquarium.fragments.WallpaperController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {
	private CropActivity crop;

	@Before
	public void openFromTheImageTab() throws Exception {
		FreshState.wallpaperController();
		LiveWallpaperSettings settings = Robolectric.buildActivity(LiveWallpaperSettings.class).setup().get();
		settings.findViewById(R.id.btn_secondary).performClick();
		// The started crop intent is read from the application's shadow, which records it.
		Intent toCrop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(1, toCrop.getIntExtra("crop", 0));
		// setup runs onCreate, which already fires the photo request that choose and
		// aCancelChangesNothing then read.
		crop = Robolectric.buildActivity(CropActivity.class, toCrop).setup().get();
	}

	/** Answers the photo request with a red 300x300 photo, then the frame request with the frame. */
	private void choose(int frame) throws Exception {
		Bitmap red = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
		red.eraseColor(Color.RED);
		// The photo is handed over as a file URI, which CropActivity opens through the content
		// resolver.
		File photo = new File(crop.getCacheDir(), "photo.png");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			red.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		ShadowActivity.IntentForResult pick = shadowOf(crop).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
		assertEquals("image/*", pick.intent.getType());
		// Answering the photo request makes CropActivity keep the URI and start the frame dialog
		// at once, so the next recorded request is the frame request.
		shadowOf(crop).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		ShadowActivity.IntentForResult frames = shadowOf(crop).getNextStartedActivityForResult();
		assertEquals(TemplateSelectDialog.class.getName(), frames.intent.getComponent().getClassName());
		// Once the position arrives, the cut, the save and the finish all happen within this call,
		// so the flags can be checked straight away.
		shadowOf(crop).receiveResult(frames.intent, Activity.RESULT_OK, new Intent().putExtra("POSITION", frame));
		assertTrue(crop.isFinishing());
		assertTrue(WallpaperController.saved);
	}

	private Bitmap savedBackground() {
		// The path stored in the preferences must match the controller's in-memory value, and the
		// decoded file must be 480x800 even though the photo was 300x300.
		String path = crop.getSharedPreferences("LWP_PREFS", Context.MODE_PRIVATE).getString("MYIMAGE", null);
		assertEquals(path, WallpaperController.getInstance().getMyImage());
		Bitmap saved = BitmapFactory.decodeFile(path);
		assertEquals(480, saved.getWidth());
		assertEquals(800, saved.getHeight());
		return saved;
	}

	@Test
	public void aPhotoInAFrameBecomesTheBackground() throws Exception {
		choose(1);
		Bitmap saved = savedBackground();
		// The 300x300 red photo is stretched to 480x800, so the centre stays red while frame 1
		// clears the corner and the bottom band.
		assertEquals(Color.RED, saved.getPixel(240, 400));
		assertEquals(Color.TRANSPARENT, saved.getPixel(5, 5));
		assertEquals(Color.TRANSPARENT, saved.getPixel(240, 790));
	}

	@Test
	public void theBlankFrameKeepsThePhotoWhole() throws Exception {
		choose(0);
		Bitmap saved = savedBackground();
		// Position 0 skips the framing step, so even the corner keeps the photo's colour.
		assertEquals(Color.RED, saved.getPixel(5, 5));
		assertEquals(Color.RED, saved.getPixel(240, 400));
	}

	@Test
	public void aCancelChangesNothing() {
		ShadowActivity.IntentForResult pick = shadowOf(crop).getNextStartedActivityForResult();
		// A cancel with null data ends the flow at the first request: no frame dialog is started,
		// no file is saved and no flag is set.
		shadowOf(crop).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
		assertTrue(crop.isFinishing());
		assertFalse(WallpaperController.saved);
		assertFalse(crop.getSharedPreferences("LWP_PREFS", Context.MODE_PRIVATE).contains("MYIMAGE"));
	}
}
