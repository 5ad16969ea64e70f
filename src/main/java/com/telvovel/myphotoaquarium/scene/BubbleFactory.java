package com.telvovel.myphotoaquarium.scene;

import android.opengl.GLES20;

import com.telvovel.myphotoaquarium.LiveWallpaperService;

import org.andengine.c.b.b.f;
import org.andengine.c.b.b.g;
import org.andengine.opengl.d.e;

public class BubbleFactory {
    
    
    public org.andengine.c.b.a_2 createBubbles(float x, float y, int rate, int minimum, int maximum, org.andengine.opengl.c.c.b region, e engine) {

        // Multiplying by 1 leaves x and y unchanged.
        org.andengine.c.b.a_2 sparks = new org.andengine.c.b.a_2(new org.andengine.c.b.a.c(x*1,y*1), rate, minimum, maximum, region, engine);

        sparks.a(new org.andengine.c.b.b.d(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA));

        sparks.a(new org.andengine.c.b.c.a_2(2,15));
        sparks.a(new g(0,0, 12, 30));

        sparks.a(new org.andengine.c.b.b.a_2(-1.5f, 2, -7, -25 ));
        sparks.a(new f(0.1f, 0.6f));
        
        sparks.a(new org.andengine.b.b.d(){

			@Override
			public void a(float pSecondsElapsed) {

		     	{
		     		// swap the stored screen width and height once the flag is set
		     		if(LiveWallpaperService.landscape && LiveWallpaperService.initialized )
		     		{
		     			int temp = LiveWallpaperService.screenWidth;
		     			LiveWallpaperService.screenWidth = LiveWallpaperService.screenHeight;				           			 						          			 
		     			LiveWallpaperService.screenHeight = temp;
		     			LiveWallpaperService.initialized = false;
		     		}
				           		 
		     		if(!LiveWallpaperService.landscape && LiveWallpaperService.initialized )
		     		{
		     			int temp = LiveWallpaperService.screenHeight;
		     			LiveWallpaperService.screenHeight = LiveWallpaperService.screenWidth;			           			 						          			 
		     			LiveWallpaperService.screenWidth = temp;
		     			LiveWallpaperService.initialized = false;
		     		}
				           		 

		     	}
		     		
			}

			@Override
			public void a() {}
        	
        });

        return sparks;
    }
}
