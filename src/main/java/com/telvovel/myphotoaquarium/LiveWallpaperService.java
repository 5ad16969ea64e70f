/*
 * Runs the aquarium as an AndEngine live wallpaper. The engine options fit a camera to a 480x800
 * virtual area using the display's aspect ratio, and the engine is capped at 60 frames per second.
 * One long-lived Scene hosts an AquariumScene, which loadAquariumScene rebuilds. The service
 * registers with WallpaperController, and on each resume a set WallpaperController.saved flag
 * triggers a rebuild. Launcher offset changes are stored and, with parallax on, slide the camera
 * sideways. A double tap on the scene opens StartActivity, and static fields publish the screen
 * size, orientation, camera and scroll offset to other code.
 */
package com.telvovel.myphotoaquarium;

import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;

import com.telvovel.myphotoaquarium.scene.AquariumScene;
import com.telvovel.myphotoaquarium.fragments.WallpaperController;

import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;
import org.andengine.ui.IGameInterface.OnCreateResourcesCallback;
import org.andengine.ui.IGameInterface.OnCreateSceneCallback;
import org.andengine.ui.IGameInterface.OnPopulateSceneCallback;

public class LiveWallpaperService extends BaseLiveWallpaperService implements IOnSceneTouchListener, IAccelerationListener
{
    /**
     * The aquarium content currently attached to scene; it is null until the first load and after
     * onDestroy, and each reload replaces it whole.
     */
    private AquariumScene aquariumScene;
    private boolean needsReload = false;
    private boolean active = true;
    // variable to hold the screen resolution width and height
    public static int screenWidth = 480;
    public static int screenHeight = 800;
    // boolean to track if the orientation is landscape
    public static boolean landscape;
    // screen size and scrolling
    public static Camera screenBounds;
    /**
     * Mirrors the camera's x center after each parallax update, so other code can read it without
     * touching the camera.
     */
    public static float centerX;
    public static float zoomFactor = 1f;
    EngineOptions engineOptions;

    /**
     * Time of the first tap of a possible double tap; it only matters while tapPending is true.
     */
    private long lastTapTime;
    private boolean tapPending;
    
    /**
     * One scene instance lasts for the service's lifetime: the engine receives it in
     * onCreateScene, and reloads swap its children instead of replacing it.
     */
    final public Scene scene = new Scene();
    private boolean parallaxEnabled = false;
    /**
     * Latest horizontal wallpaper offset from the launcher, in the 0..1 range Android reports,
     * used to slide the camera.
     */
    private float parallaxFactor = 0f;
    public static boolean sceneLocked = false;
    public static boolean touchLocked = false;
    static boolean debugMode = false;
    public static int orientation = 0;
    public static float scrollOffset = 0f;
    
    
    public static boolean initialized;
    
    // Two touch downs within 800 ms open the app
    private boolean handleTouch(final TouchEvent event) {
        boolean handled = true;

        try {
            final int action = event.getAction();

            if(action == MotionEvent.ACTION_DOWN) {
            	  // A down that arrives while a tap is pending and within 800 ms completes the
            	  // double tap and clears the flag; a down 900 ms after the first falls to the
            	  // else branch and starts a fresh window instead.
            	  if(tapPending==true && (System.currentTimeMillis()-lastTapTime)<=800){
            		  tapPending=false;
            		  
            		  Intent intent1 = new Intent(this, StartActivity.class);
            		  intent1.setAction(Intent.ACTION_VIEW);
            	      // NEW_TASK is needed because a service has no task to start an activity
            	      // into; REORDER_TO_FRONT brings an existing StartActivity forward instead of
            	      // stacking another.
            	      intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            	      intent1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            	      LiveWallpaperService.this.startActivity(intent1);
            	  }else{
            		  tapPending=true;
                 lastTapTime = System.currentTimeMillis();
                 handled = false;
            	  }
            } else {
                // Moves and ups neither cancel nor refresh a pending tap, so only the timing of
                // downs counts.
                handled = false;
            }
        } catch (final Exception e) {
            e.printStackTrace();
            handled = false;
        }

        return handled;
    }

    private void updateParallax() {
        // Slides the camera across a strip 1152 units wide: width 450 and offset 0.5 give
        // (1152-450)*0.5 = 351, so the center x becomes 225+351 = 576.
        float offset = (1152.0F - screenBounds.getWidth()) * parallaxFactor;
        centerX = screenBounds.getWidth() / 2.0F + offset;
        screenBounds.setCenter(offset + screenBounds.getWidth() / 2.0F, screenBounds.getCenterY());
    }

    @Override
    public org.andengine.engine.Engine onCreateEngine(EngineOptions engineOptions) {
        return new LimitedFPSEngine(engineOptions, 60);
    }

    @Override
    public EngineOptions onCreateEngineOptions() {
        EngineOptions engineOptions;

        // The real pixel size is read before ensureScreenBounds, which needs both values to fit
        // the camera to the aspect ratio.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;

        ensureScreenBounds();

        screenBounds.a(true);
       
        // add this object as a callback so we can reload the scene if necessary
        WallpaperController.getInstance().register(this);

        // A square screen takes the landscape branch because the test is strict.
        if(screenHeight > screenWidth) {
            // portrait
            orientation = 0; // 0 portrait, 1 landscape
            landscape = false;
            initialized=true;
            engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), screenBounds);
            engineOptions.e().a(true);
            engineOptions.d().b(true);
            engineOptions.d().a(true);
        } else {
            // landscape
            orientation = 1; // 0 portrait, 1 landscape
            landscape = true;
            initialized=true;
            engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(), screenBounds);
            engineOptions.e().a(true);
            engineOptions.d().b(true);
            engineOptions.d().a(true);
        }
        this.engineOptions = engineOptions;
        return engineOptions;
    }

    @Override
    public void onOffsetsChanged(float OffsetX, float OffsetY, float OffsetStepX, float OffsetStepY, int PixelOffsetX, int PixelOffsetY) {
    	// The offset is stored even with parallax off, so it is current whenever parallax is on;
    	// the null check covers offsets that arrive before the engine options create the camera.
    	parallaxFactor = OffsetX;
    	scrollOffset = OffsetX;
    	if (parallaxEnabled) {
    		if (screenBounds != null) {
    			updateParallax();
    		}
    	}
    }

    @Override
    public void onPopulateScene(Scene scene, OnPopulateSceneCallback callback) {
        callback.onPopulateSceneFinished();
    }

    @Override
    public void onCreateResources(OnCreateResourcesCallback callback) {
        onSurfaceLost();
        callback.onCreateResourcesFinished();
    }

    @Override
    public void onCreateScene(OnCreateSceneCallback callback) {
        // The aquarium must be attached before the callback hands the scene to the engine.
        loadAquariumScene();
        callback.onCreateSceneFinished(scene);
    }

    @Override
    public void onAccelerationAccuracyChanged(AccelerationData pAccelerometerData) {
    }

    @Override
    public void onSurfaceChanged(GLState pGLState, int pWidth, int pHeight) {
        super.onSurfaceChanged(pGLState, pWidth, pHeight);
    }
    
    @Override
    public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
   	 Log.e("touched scene", "touched");

		 // The double-tap result is ignored and true is always returned, so the scene consumes
		 // every touch.
		 handleTouch(pSceneTouchEvent);
   	
       return true;
      
    }
    
    
    /**
     * Creates the screen bounds once, a 480x800 area fitted to the screen's aspect ratio.
     */
    public void ensureScreenBounds() {
        int x = 0;
        int y = 0;
        int w = 480;
        int h = 800;
        if (screenWidth < screenHeight) {
            // Portrait keeps height 800 and narrows the width to the screen ratio, centered:
            // 1080x1920 gives w = 1080*800/1920 = 450 and x = 15, with integer division
            // truncating.
            w = screenWidth * 800 / screenHeight;
            x = (480 - w) / 2;
        } else {
            // Landscape keeps width 480: 1920x1080 gives h = 1080*480/1920 = 270 and y =
            // (800-270)/2 = 265.
            h = screenHeight * 480 / screenWidth;
            y = (800 - h) / 2;
        }
        // Later calls still compute x, y, w and h but keep the first camera, so a changed screen
        // size does not resize it.
        if (screenBounds == null) {
            screenBounds = new Camera(x, y, w, h);
        }
    }

    @Override
    public void onAccelerationChanged(AccelerationData pAccelerometerData) {
    }

    public void onSurfaceLost() {
    }


    public void loadAquariumScene() {
        if (needsReload) {
            needsReload = false;
        }

        // Tearing down first, update handlers included, stops a reload from stacking a second
        // per-frame handler or leaving the old aquarium's entities attached.
        if(aquariumScene != null) {
            scene.detachChildren();
            scene.clearUpdateHandlers();
            aquariumScene.dispose();
            aquariumScene = null;
        }

        aquariumScene = new AquariumScene(this, getVertexBufferObjectManager());
        scene.attachChild(aquariumScene.getScene());
        // Pushes settings into the aquarium on every frame, so changes show without a reload; the
        // null check guards a frame that runs after aquariumScene has been cleared.
        scene.registerUpdateHandler(new IUpdateHandler() {

            public void reset() {
            }

			@Override
			public void onUpdate(float pSecondsElapsed) {
				if (aquariumScene != null) {
					aquariumScene.applySettings();
				}
			}
        });
        scene.setOnSceneTouchListener(this);
    }

    @Override
    public synchronized void onGameCreated() {
        super.onGameCreated();
        onResumeGame();
    }

    @Override
    public synchronized void f() {
        super.f();
    }

    @Override
    public synchronized void onResumeGame() {
        // While the scene is hidden nothing is started or reloaded, and the superclass resume is
        // skipped as well.
        if(scene.isVisible()){
            if (mEngine != null && !mEngine.isRunning()) {
                mEngine.start();
            }

            // WallpaperController.saved is a shared flag; clearing it after the reload makes each
            // save trigger exactly one rebuild.
            if (WallpaperController.saved) {
                needsReload = true;
                loadAquariumScene();
                WallpaperController.saved = false;
            }

            super.onResumeGame();
        }
    }

    @Override
    public synchronized void onPauseGame() {
        super.onPauseGame();
        if (mEngine != null && mEngine.isRunning()) {
            mEngine.stop();
        }


        System.gc();
    }

    @Override
    public synchronized void onDestroy() {
        if (aquariumScene != null)
            aquariumScene.dispose();
        aquariumScene = null;
        scene.clearEntityModifiers();
        scene.clearUpdateHandlers();
        scene.detachChildren();

        stopSelf();
    }
}
