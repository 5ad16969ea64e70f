/*
 * Runs both cutting calls of BitmapFrameUtils on a 40x40 blue photo and a 40x40 frame that holds a
 * square marker ring. Pixels inside the ring's opening must stay blue, while the ring itself and
 * everything outside it must turn transparent. The second test asks for a 40x10 result and expects
 * the photo and the frame to stay centred on each other.
 */
package com.telvovel.myphotoaquarium.frames;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapFrameUtilsTest {
	/**
	 * The ring must be drawn in exactly this colour, the same value that CropActivity preserves by
	 * decoding frame icons without scaling.
	 */
	private static final int MARKER = Color.rgb(234, 157, 33);

	private static Bitmap photo() {
		Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.BLUE);
		return photo;
	}

	/** A marker ring from 10 to 30 on both axes, two pixels wide, and clear on both sides of it. */
	private static Bitmap frame() {
		Bitmap frame = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		for (int x = 10; x < 30; x++)
			for (int y = 10; y < 30; y++)
				if (x < 12 || x > 27 || y < 12 || y > 27)
					frame.setPixel(x, y, MARKER);
		return frame;
	}

	private static void assertCutToTheRing(Bitmap cut) {
		// The opening spans 12 to 27 on both axes: (13,26) lies just inside a corner of it,
		// (11,20) lies on the ring, and the other points lie outside the ring.
		assertEquals(Color.BLUE, cut.getPixel(20, 20));
		assertEquals(Color.BLUE, cut.getPixel(13, 26));
		assertEquals(Color.TRANSPARENT, cut.getPixel(11, 20));
		assertEquals(Color.TRANSPARENT, cut.getPixel(5, 20));
		assertEquals(Color.TRANSPARENT, cut.getPixel(20, 35));
		assertEquals(Color.TRANSPARENT, cut.getPixel(2, 2));
	}

	@Test
	public void bothCallsKeepWhatLiesInsideTheRingOnly() {
		assertCutToTheRing(BitmapFrameUtils.fillOutsideFrame(photo(), frame(), 40, 40));
		assertCutToTheRing(BitmapFrameUtils.copyInsideFrame(photo(), frame(), 40, 40));
	}

	/** Centres stay aligned: the 40x10 result holds rows 15 to 24, all inside the ring's opening. */
	@Test
	public void aResultShorterThanTheOpeningKeepsItsMiddleRows() {
		for (Bitmap cut : new Bitmap[] { BitmapFrameUtils.fillOutsideFrame(photo(), frame(), 40, 10),
				BitmapFrameUtils.copyInsideFrame(photo(), frame(), 40, 10) }) {
			// The offset is (40 - 10) / 2 = 15, so result row 0 maps to frame row 15 and result
			// row 9 to frame row 24, both inside the opening. Column 5 lies left of the ring,
			// which starts at 10.
			assertEquals(Color.BLUE, cut.getPixel(20, 0));
			assertEquals(Color.BLUE, cut.getPixel(13, 9));
			assertEquals(Color.TRANSPARENT, cut.getPixel(5, 5));
		}
	}
}
