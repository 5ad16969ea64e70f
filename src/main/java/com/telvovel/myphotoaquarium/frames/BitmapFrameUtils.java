/*
 * Both static methods draw the frame over the source onto a new ARGB_8888 composite the size of
 * the source, then walk that composite outward from its centre into a new width-by-height bitmap
 * whose centre lines up with the composite's centre. Each row is scanned twice from the centre
 * column, first leftward and then rightward: first for rows from the centre upward, then for rows
 * from the centre downward, so the centre row is written twice. A pixel whose RGB equals the
 * marker colour ends the usable area in that direction, and the two methods differ only in what
 * they write past it. Both recycle source, frame and the composite before returning, so callers
 * cannot use the passed bitmaps afterwards.
 */
package com.telvovel.myphotoaquarium.frames;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;

public class BitmapFrameUtils
{
	public BitmapFrameUtils()
	{
		
	}
	
	// Scans outwards from the centre of the framed image and copies pixels until the
	// marker colour (234, 157, 33) is hit; everything beyond the marker becomes transparent.
	public static Bitmap fillOutsideFrame(Bitmap source, Bitmap frame, int width, int height)
	{
		// The frame is drawn second so its opaque pixels cover the photo, and the composite takes
		// the source's size, so any part of the frame beyond it is cut off.
		Bitmap base = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Config.ARGB_8888);
		Canvas canvas = new Canvas(base);
		canvas.drawBitmap(source, 0, 0, null);
		canvas.drawBitmap(frame, 0, 0, null);
		
		// The output size comes from the caller, and the two centres map onto each other: with a
		// composite 400 wide (centreX 200) and width 300 (resultX 150), composite column 120 lands
		// in output column 70.
		Bitmap dest = Bitmap.createBitmap(width, height, Config.ARGB_8888);
		
		// The marker test reads only the red, green and blue channels, so a marker pixel matches
		// at any alpha.
		int topX = 0, topY = 0, bottomX = 0, bottomY = 0, resultX = 0, resultY = 0, pix, border, centerX, centerY;
		boolean yellow = false, cropped = false;
		
		centerX = base.getWidth() / 2;
		centerY = base.getHeight() / 2;
		resultX = dest.getWidth() / 2;
		resultY = dest.getHeight() / 2;
		topX = centerX;
		topY = centerY;
		
		// Upper half, row by row from the centre upwards
		while(topY >= 0 && resultY >= 0)
		{
			topX = centerX;
			// yellow is reset on each row so that a marker met in the previous row does not blank
			// this one.
			yellow = false;
			resultX = dest.getWidth() / 2;

			// The scan stops at whichever left edge comes first; if the output is narrower, the
			// outer composite columns are dropped, and if it is wider, its outer columns are never
			// written.
			while(topX >= 0 && resultX >= 0)
			{
				pix = base.getPixel(topX, topY);
				if (Color.red(pix) == 234 && Color.green(pix) == 157 && Color.blue(pix) == 33)
				{
					yellow = true;
					dest.setPixel(resultX, resultY, Color.TRANSPARENT);
				}
				else if(yellow)
				{
					dest.setPixel(resultX, resultY, Color.TRANSPARENT);
				}
				else
					dest.setPixel(resultX, resultY, pix);
				
				resultX--;
				topX--;
			}
			
			// border does for the rightward pass what yellow does for the leftward one; this pass
			// starts again at the centre column, so the centre pixel is written twice with the
			// same result.
			border = 0;
			resultX = dest.getWidth() / 2;
			bottomX = centerX;
			
			while(bottomX < base.getWidth() && resultX < dest.getWidth())
			{
				pix = base.getPixel(bottomX, topY);
				if (Color.red(pix) == 234 && Color.green(pix) == 157 && Color.blue(pix) == 33)
				{
					border = 1;
					dest.setPixel(resultX, resultY, Color.TRANSPARENT);
				}
				else if(border == 1)
				{
					dest.setPixel(resultX, resultY, Color.TRANSPARENT);
				}
				else
					dest.setPixel(resultX, resultY, pix);
				
				resultX++;
				bottomX++;
			}
			
			// Only the centre column can end the vertical scan; a marker elsewhere in the row
			// blanks just the rest of that side.
			pix = base.getPixel(centerX, topY);
			if (Color.red(pix) == 234 && Color.green(pix) == 157 && Color.blue(pix) == 33)
			{
				cropped = true;
			}
			
			if(cropped)
			{
				// Marker reached in the centre column: clear this row and everything above it
				for(int j = 0; j <= resultY; j++)
				{
					for(int k = 0; k < dest.getWidth(); k++)
					{
						dest.setPixel(k, j, Color.TRANSPARENT);
					}
				}
				break;
			}

			topY--;
			resultY--;
		}
		
		// Resetting cropped keeps an upper-half crop from stopping the lower half at its first
		// row, which is the centre row again.
		cropped = false;
		bottomY = centerY;
		resultY = dest.getHeight() / 2;
		
		// Lower half, row by row from the centre downwards
		while(bottomY < base.getHeight() && resultY < dest.getHeight())
		{
			yellow = false;
			bottomX = centerX;
			resultX = dest.getWidth() / 2;

			while(bottomX >= 0 && resultX >= 0)
			{
				pix = base.getPixel(bottomX, bottomY);
				if (Color.red(pix) == 234 && Color.green(pix) == 157 && Color.blue(pix) == 33)
				{
					yellow = true;
					dest.setPixel(resultX, resultY, Color.TRANSPARENT);
				}
				else if(yellow)
				{
					dest.setPixel(resultX, resultY, Color.TRANSPARENT);
				}
				else
					dest.setPixel(resultX, resultY, pix);
				
				resultX--;
				bottomX--;
			}
			
			border = 0;
			resultX = dest.getWidth() / 2;
			bottomX = centerX;
			
			while(bottomX < base.getWidth() && resultX < dest.getWidth())
			{
				pix = base.getPixel(bottomX, bottomY);
				if (Color.red(pix) == 234 && Color.green(pix) == 157 && Color.blue(pix) == 33)
				{
					border = 1;
					dest.setPixel(resultX, resultY, Color.TRANSPARENT);
				}
				else if(border == 1)
				{
					dest.setPixel(resultX, resultY, Color.TRANSPARENT);
				}
				else
					dest.setPixel(resultX, resultY, pix);
				
				resultX++;
				bottomX++;
			}
			
			pix = base.getPixel(centerX, bottomY);
			if (Color.red(pix) == 234 && Color.green(pix) == 157 && Color.blue(pix) == 33)
			{
				cropped = true;
			}
			
			if(cropped)
			{
				// Marker reached in the centre column: clear this row and everything below it
				for(int j = resultY; j < dest.getHeight(); j++)
				{
					for(int k = 0; k < dest.getWidth(); k++)
					{
						dest.setPixel(k, j, Color.TRANSPARENT);
					}
				}
				break;
			}

			bottomY++;
			resultY++;
		}
		
		// The inputs are recycled here, so a caller must not draw or read source or frame after
		// this call.
		source.recycle();
		frame.recycle();
		base.recycle();
		
		return dest;
	}
	
	// Copies pixels outwards from the centre of the framed image until the marker colour
	// (234, 157, 33) is hit; the rest of the result stays untouched.
	public static Bitmap copyInsideFrame(Bitmap source, Bitmap frame, int width, int height)
	{
		Bitmap base = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Config.ARGB_8888);
		Canvas canvas = new Canvas(base);
		canvas.drawBitmap(source, 0, 0, null);
		canvas.drawBitmap(frame, 0, 0, null);
		
		// Output pixels the scans never reach are left as createBitmap made them.
		Bitmap dest = Bitmap.createBitmap(width, height, Config.ARGB_8888);
		
		int topX = 0, topY = 0, bottomX = 0, bottomY = 0, resultX = 0, resultY = 0, pix, centerX, centerY;
		
		centerX = base.getWidth() / 2;
		centerY = base.getHeight() / 2;
		resultX = dest.getWidth() / 2;
		resultY = dest.getHeight() / 2;
		topX = centerX;
		topY = centerY;
		
		// Upper half, row by row from the centre upwards
		while(topY >= 0 && resultY >= 0)
		{
			topX = centerX;
			resultX = dest.getWidth() / 2;

			while(topX >= 0 && resultX >= 0)
			{
				pix = base.getPixel(topX, topY);
				// The break ends only this side of the row, so pixels beyond the marker are never
				// written.
				if (Color.red(pix) == 234 && Color.green(pix) == 157 && Color.blue(pix) == 33)
					break;
				else
					dest.setPixel(resultX, resultY, pix);
				
				resultX--;
				topX--;
			}
			
			resultX = dest.getWidth() / 2;
			bottomX = centerX;
			
			while(bottomX < base.getWidth() && resultX < dest.getWidth())
			{
				pix = base.getPixel(bottomX, topY);
				if (Color.red(pix) == 234 && Color.green(pix) == 157 && Color.blue(pix) == 33)
					break;
				else
					dest.setPixel(resultX, resultY, pix);
				
				resultX++;
				bottomX++;
			}
			
			pix = base.getPixel(centerX, topY);
			// When the centre pixel is the marker, both row scans above have already broken on it
			// at once, so nothing from this row is written and the rows beyond are left alone
			// instead of cleared.
			if (Color.red(pix) == 234 && Color.green(pix) == 157 && Color.blue(pix) == 33)
				break;

			topY--;
			resultY--;
		}
		
		// The lower half starts from the centre row again, rewriting it with the same pixels.
		bottomY = centerY;
		resultY = dest.getHeight() / 2;
		
		// Lower half, row by row from the centre downwards
		while(bottomY < base.getHeight() && resultY < dest.getHeight())
		{	
			bottomX = centerX;
			resultX = dest.getWidth() / 2;

			while(bottomX >= 0 && resultX >= 0)
			{
				pix = base.getPixel(bottomX, bottomY);
				if (Color.red(pix) == 234 && Color.green(pix) == 157 && Color.blue(pix) == 33)
					break;
				else
					dest.setPixel(resultX, resultY, pix);
				
				resultX--;
				bottomX--;
			}
			
			resultX = dest.getWidth() / 2;
			bottomX = centerX;
			
			while(bottomX < base.getWidth() && resultX < dest.getWidth())
			{
				pix = base.getPixel(bottomX, bottomY);
				if (Color.red(pix) == 234 && Color.green(pix) == 157 && Color.blue(pix) == 33)
					break;
				else
					dest.setPixel(resultX, resultY, pix);
				
				resultX++;
				bottomX++;
			}
			
			pix = base.getPixel(centerX, bottomY);
			if (Color.red(pix) == 234 && Color.green(pix) == 157 && Color.blue(pix) == 33)
				break;

			bottomY++;
			resultY++;
		}
		
		source.recycle();
		frame.recycle();
		base.recycle();
		
		return dest;
	}
}
