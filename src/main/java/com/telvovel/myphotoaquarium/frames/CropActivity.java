package com.telvovel.myphotoaquarium.frames;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.telvovel.myphotoaquarium.fragments.WallpaperController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Makes the wallpaper's background: asks for a photo, then for a frame, cuts the photo to the frame
 * at 480x800, saves it and hands its path to WallpaperController. A cancel at either step changes
 * nothing.
 */
public class CropActivity extends Activity
{
	/**
	 * Any request code other than PICK_PHOTO is taken as the answer to the frame request.
	 */
	private static final int PICK_PHOTO = 1, PICK_FRAME = 2;
	private static final int WIDTH = 480, HEIGHT = 800;

	private Uri photo;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
		pick.setType("image/*");
		startActivityForResult(pick, PICK_PHOTO);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// A null answer counts as a cancel, because both steps read their result from it.
		// Finishing here leaves the file, the controller and the saved flag untouched.
		if (resultCode != RESULT_OK || data == null)
		{
			finish();
			return;
		}
		if (requestCode == PICK_PHOTO)
		{
			// Kept only until the frame answer arrives, when saveBackground opens it.
			photo = data.getData();
			startActivityForResult(new Intent(this, TemplateSelectDialog.class), PICK_FRAME);
			return;
		}
		try
		{
			saveBackground(data.getIntExtra("POSITION", 0));
		}
		catch (IOException e)
		{
			// If saving fails, the activity still finishes and the earlier background stays.
			e.printStackTrace();
		}
		finish();
	}

	private void saveBackground(int frame) throws IOException
	{
		Bitmap image;
		try (InputStream in = getContentResolver().openInputStream(photo))
		{
			// The photo is stretched to exactly 480x800 whatever its shape, so a 300x300 photo
			// becomes 480x800.
			image = Bitmap.createScaledBitmap(BitmapFactory.decodeStream(in), WIDTH, HEIGHT, true);
		}
		// Position 0 skips framing and saves the photo whole. Any other position indexes
		// frameIcons.
		if (frame > 0)
		{
			// Unfiltered and unscaled by density, so that the marker colour stays exact.
			BitmapFactory.Options exact = new BitmapFactory.Options();
			exact.inScaled = false;
			Bitmap icon = BitmapFactory.decodeResource(getResources(), TemplateSelectDialog.frameIcons[frame], exact);
			// Scaling without filtering adds no blended colours, so the marker edges stay exact.
			image = BitmapFrameUtils.fillOutsideFrame(image, Bitmap.createScaledBitmap(icon, WIDTH, HEIGHT, false), WIDTH, HEIGHT);
		}
		File file = new File(getFilesDir(), "background.png");
		try (OutputStream out = new FileOutputStream(file))
		{
			image.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		WallpaperController.getInstance().load(this);
		WallpaperController.getInstance().setMyImage(file.getPath());
		// The wallpaper service rebuilds its scene on its next resume when this is set, and then
		// clears it.
		WallpaperController.saved = true;
	}
}
