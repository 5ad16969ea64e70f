/*
 * Builds a bubble particle system and returns it to the caller, who attaches it and switches
 * spawning. The system emits from one fixed point with the given rate, minimum and maximum, uses
 * alpha blending, and carries several initializers and one modifier. An update handler on the
 * system swaps the screen width and height stored in LiveWallpaperService once each time the
 * `initialized` flag is set, then clears the flag.
 */
package com.telvovel.myphotoaquarium.scene;

import android.opengl.GLES20;

import com.telvovel.myphotoaquarium.LiveWallpaperService;

import org.andengine.c.b.b.g;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.ScaleParticleInitializer;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BubbleFactory {
    
    
    /**
     * x and y set the single emitter point. The other arguments go unchanged to
     * SpriteParticleSystem.
     */
    public SpriteParticleSystem createBubbles(float x, float y, int rate, int minimum, int maximum, org.andengine.opengl.c.c.b region, VertexBufferObjectManager vertexBufferObjectManager) {

        SpriteParticleSystem bubbles = new SpriteParticleSystem(new PointParticleEmitter(x,y), rate, minimum, maximum, region, vertexBufferObjectManager);

        // Standard source-alpha over one-minus-source-alpha blending, so each bubble's transparent
        // pixels let the scene behind show through.
        bubbles.addParticleInitializer(new BlendFunctionParticleInitializer(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA));

        bubbles.addParticleModifier(new org.andengine.c.b.c.a_2(2,15));
        bubbles.addParticleInitializer(new g(0,0, 12, 30));

        bubbles.addParticleInitializer(new org.andengine.c.b.b.a_2(-1.5f, 2, -7, -25 ));
        bubbles.addParticleInitializer(new ScaleParticleInitializer(0.1f, 0.6f));
        
        // This handler runs with the particle system's updates, so the swap happens only while the
        // system is attached to a scene that is being updated.
        bubbles.registerUpdateHandler(new IUpdateHandler(){

			@Override
			public void onUpdate(float pSecondsElapsed) {

		     	{
		     		// swap the stored screen width and height once the flag is set
		     		if(LiveWallpaperService.landscape && LiveWallpaperService.initialized )
		     		{
		     			int temp = LiveWallpaperService.screenWidth;
		     			LiveWallpaperService.screenWidth = LiveWallpaperService.screenHeight;				           			 						          			 
		     			LiveWallpaperService.screenHeight = temp;
		     			LiveWallpaperService.initialized = false;
		     		}
				           		 
		     		// Both branches do the same swap, and landscape only decides which one runs.
		     		// The first branch clears `initialized`, so at most one swap happens per
		     		// setting of the flag.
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
			public void reset() {}
        	
        });

        return bubbles;
    }
}
