package com.telvovel.myphotoaquarium;

import android.content.Intent;
import android.util.Log;

import com.telvovel.myphotoaquarium.scene.AquariumScene;
import com.telvovel.myphotoaquarium.fragments.WallpaperController;

import org.andengine.b.b_2;
import org.andengine.c.c.e;

public class LiveWallpaperService extends org.andengine.d.b.a.a_2 implements org.andengine.c.c.c, org.andengine.input.sensor.a.b
{
    private AquariumScene aquariumScene;
    private boolean needsReload = false;
    private boolean active = true;
    // variable to hold the screen resolution width and height
    public static int screenWidth = 480;
    public static int screenHeight = 800;
    // boolean to track if the orientation is landscape
    public static boolean landscape;
    // screen size and scrolling
    public static org.andengine.b.a.a_2 screenBounds;
    public static float centerX;
    public static float zoomFactor = 1f;
    org.andengine.b.c.b scene;

    private long lastTapTime;
    private boolean tapPending;
    
    final public org.andengine.c.c.e engine = new org.andengine.c.c.e();
    private boolean parallaxEnabled = false;
    private float parallaxFactor = 0f;
    public static boolean sceneLocked = false;
    public static boolean touchLocked = false;
    static boolean debugMode = false;
    public static int orientation = 0;
    public static float scrollOffset = 0f;
    
    
    public static boolean initialized;
    
    // Two touch downs within 800 ms open the app
    private boolean handleTouch(final org.andengine.input.a.a_2 event) {
        boolean handled = true;

        try {
            final int action = event.e();

            // 0 is a touch down
            if(action == 0) {
            	  if(tapPending==true && (System.currentTimeMillis()-lastTapTime)<=800){
            		  tapPending=false;
            		  
            		  Intent intent1 = new Intent(this, StartActivity.class);
            		  intent1.setAction(Intent.ACTION_VIEW);
            	      intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            	      intent1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            	      LiveWallpaperService.this.startActivity(intent1);
            	  }else{
            		  tapPending=true;
                 lastTapTime = System.currentTimeMillis();
                 handled = false;
            	  }
            } else {
                handled = false;
            }
        } catch (final Exception e) {
            e.printStackTrace();
            handled = false;
        }

        return handled;
    }

    private void updateParallax() {
        float offset = (1152.0F - screenBounds.f()) * parallaxFactor;
        centerX = screenBounds.f() / 2.0F + offset;
        screenBounds.a(offset + screenBounds.f() / 2.0F, screenBounds.j());
    }

    @Override
    public org.andengine.b.a_2 a(org.andengine.b.c.b engineOptions) {
        org.andengine.b.a_2 engineObj = new b_2(engineOptions, 60);
        return engineObj;
    }

    @Override
    public org.andengine.b.c.b a() {
        org.andengine.b.c.b scene;

        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;

        ensureScreenBounds();

        screenBounds.a(true);
       
        // add this object as a callback so we can reload the scene if necessary
        WallpaperController.getInstance().register(this);

        if(screenHeight > screenWidth) {
            // portrait
            orientation = 0; // 0 portrait, 1 landscape
            landscape = false;
            initialized=true;
            scene = new org.andengine.b.c.b(true, org.andengine.b.c.e.PORTRAIT_FIXED, new org.andengine.b.c.a.b(), screenBounds);
            scene.e().a(true);
            scene.d().b(true);
            scene.d().a(true);
        } else {
            // landscape
            orientation = 1; // 0 portrait, 1 landscape
            landscape = true;
            initialized=true;
            scene = new org.andengine.b.c.b(true, org.andengine.b.c.e.LANDSCAPE_FIXED, new org.andengine.b.c.a.b(), screenBounds);
            scene.e().a(true);
            scene.d().b(true);
            scene.d().a(true);
        }
        this.scene = scene;
        return scene;
    }

    @Override
    public void a(float OffsetX, float OffsetY, float OffsetStepX, float OffsetStepY, int PixelOffsetX, int PixelOffsetY) {
    	parallaxFactor = OffsetX;
    	scrollOffset = OffsetX;
    	if (parallaxEnabled) {
    		if (screenBounds != null) {
    			updateParallax();
    		}
    	}
    }

    @Override
    public void a(e arg0, org.andengine.e.a_2.c arg1) {
        arg1.a();
    }

    @Override
    public void a(org.andengine.e.a_2.a_3 arg0) {
        onSurfaceLost();
        arg0.a();
    }

    @Override
    public void a(org.andengine.e.a_2.b arg0) {
        loadAquariumScene();
        arg0.a(engine);
    }

    @Override
    public void a(org.andengine.input.sensor.a.a_2 pAccelerometerData) {
    }

    @Override
    public void a(org.andengine.opengl.util.c pGL10, int pWidth, int pHeight) {
        super.a(pGL10, pWidth, pHeight);
    }
    
    @Override
    public boolean a(final e pScene, final org.andengine.input.a.a_2 pSceneTouchEvent) {
   	 Log.e("touched scene", "touched");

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
            w = screenWidth * 800 / screenHeight;
            x = (480 - w) / 2;
        } else {
            h = screenHeight * 480 / screenWidth;
            y = (800 - h) / 2;
        }
        if (screenBounds == null) {
            screenBounds = new org.andengine.b.a.a_2(x, y, w, h);
        }
    }

    @Override
    public void b(org.andengine.input.sensor.a.a_2 pAccelerometerData) {
    }

    public void onSurfaceLost() {
    }


    public void loadAquariumScene() {
        if (needsReload) {
            needsReload = false;
        }

        if(aquariumScene != null) {
            org.andengine.c.c.e engine = this.engine;
            engine.v();
            engine.x();
            aquariumScene.dispose();
            aquariumScene = null;
        }

        aquariumScene = new AquariumScene(this, o());
        engine.b(aquariumScene.getScene());
        engine.a(new org.andengine.b.b.d() {

            public void a() {
            }

			@Override
			public void a(float arg0) {
				if (aquariumScene != null) {
					aquariumScene.applySettings();
				}
			}
        });
        engine.a(this);
    }

    @Override
    public synchronized void e() {
        super.e();
        g();
    }

    @Override
    public synchronized void f() {
        super.f();
    }

    @Override
    public synchronized void g() {
        if(engine.g()){
            if (p != null && !p.b()) {
                p.c();
            }

            if (WallpaperController.saved) {
                needsReload = true;
                loadAquariumScene();
                WallpaperController.saved = false;
            }

            super.g();
        }
    }

    @Override
    public synchronized void h() {
        super.h();
        if (p != null && p.b()) {
            p.d();
        }


        System.gc();
    }

    @Override
    public synchronized void onDestroy() {
        if (aquariumScene != null)
            aquariumScene.dispose();
        aquariumScene = null;
        engine.y();
        engine.x();
        engine.v();

        stopSelf();
    }
}
