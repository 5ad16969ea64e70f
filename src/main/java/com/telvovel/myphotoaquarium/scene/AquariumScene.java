/*
 * Builds the aquarium picture and owns the textures behind it. The constructor loads sixteen fish
 * images into one shared atlas and loads the petal, light, second light and bubble images into
 * single textures. It then stores the screen size, sets the background and creates 24 Fish that
 * start swimming at once. Last it attaches the bubble particle system, with spawning off, and the
 * light beams. All children go into the inner `scene` entity, which getScene returns.
 * applySettings switches the beams and bubbles from WallpaperController flags, and dispose calls
 * g() on the textures and disposes every fish.
 */
package com.telvovel.myphotoaquarium.scene;

import android.util.Log;

import com.telvovel.myphotoaquarium.LiveWallpaperService;
import com.telvovel.myphotoaquarium.fragments.WallpaperController;
import com.telvovel.myphotoaquarium.util.Range;
import com.telvovel.myphotoaquarium.util.PreloadedBitmapSource;

import java.io.File;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.c.f;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AquariumScene extends Entity {
   
	/**
	 * Every sprite, fish, particle system and beam is attached to this inner entity, never to the
	 * AquariumScene itself.
	 */
	public Entity scene = new Entity();
   
	String label = "";
	
	/**
	 * The constructor fills all 24 slots, and the loops there and in dispose use the literal 24,
	 * so this length and those loops must change together.
	 */
	public Fish[] fishes = new Fish[24];
	
	BubbleFactory bubbleFactory = new BubbleFactory();
	
	
	org.andengine.opengl.c.c.b backgroundRegion;
	Sprite backgroundSprite;
	/**
	 * Texture for the user's image file. setBackground leaves at most one of this and
	 * defaultBackgroundTexture non-null, the one behind the current backgroundSprite.
	 */
	org.andengine.opengl.c.a.a.a_2 backgroundTexture;
	
	org.andengine.opengl.c.c.b defaultBackgroundRegion;
	org.andengine.opengl.c.a.a.a_2 defaultBackgroundTexture;
  
	String backgroundPath;
	
	org.andengine.opengl.c.a.a.a.d backgroundSource=null;
	
	/**
	 * Chooses the user's image when its file exists and otherwise the bundled gfx/f1.png. In both
	 * cases the previous sprite is detached and disposed and its texture gets g() before a new
	 * 480x800 texture, region and sprite are made. It can be called again after construction to
	 * swap the background in place.
	 */
	public void setBackground(LiveWallpaperService main, VertexBufferObjectManager engine) {
		
		
		// A null path from the controller makes the File constructor throw a NullPointerException
		// before any teardown happens.
		backgroundPath = WallpaperController.getInstance().getMyImage();
		
		File file = new File(backgroundPath);
		
		Log.e("night", "inside set background");
		
		if(file.exists()) {
			// The constructor's first call finds no sprite, so nothing is torn down on that pass.
			if(backgroundSprite!=null) {
				// the sprite is backed by whichever of the two textures is still set
				if(backgroundTexture!=null)
					backgroundTexture.g();
				if(defaultBackgroundTexture!=null)
					defaultBackgroundTexture.g();
				// Cleared so that dispose and later calls skip a texture that has already had g()
				// called on it.
				defaultBackgroundTexture=null;
				backgroundSprite.detachSelf();
				backgroundSprite.dispose();
			}
		backgroundSource = PreloadedBitmapSource.fromFile(new File(backgroundPath));
		backgroundTexture = 
				new org.andengine.opengl.c.a.a.a_2(main.p(),
						480, 800, f.f);
		
		backgroundRegion = 
				org.andengine.opengl.c.a.a.b.a(backgroundTexture, backgroundSource, 0, 0);
		
		// f() comes only after the region is taken from the texture, the same order used for every
		// texture in this class.
		backgroundTexture.f();

		backgroundSprite =
                new Sprite(0, 0, backgroundRegion, engine);
    
        backgroundSprite.setZIndex(1);
		
		scene.attachChild(backgroundSprite);
		// sortChildren reorders scene's children by z index, so the sprite's place among the fish
		// depends on its z index of 1 rather than on when it was attached.
		scene.sortChildren();
		}else {
			if(backgroundSprite!=null) {
				if(backgroundTexture!=null)
					backgroundTexture.g();
				// Nulled after g() so that dispose does not call g() on it a second time.
				backgroundTexture=null;
				backgroundSprite.detachSelf();
				backgroundSprite.dispose();
			}
			
			// Runs even without a sprite, so a default texture from an earlier call is released
			// before it is replaced.
			if(defaultBackgroundTexture!=null)
				defaultBackgroundTexture.g();
			
			org.andengine.opengl.c.a.a.b.a("gfx/");
			defaultBackgroundTexture = 
					new org.andengine.opengl.c.a.a.a_2(main.p(), 
							480,800, f.f);
			
			defaultBackgroundRegion = 
					org.andengine.opengl.c.a.a.b.a(defaultBackgroundTexture, main, "f1.png", 
							0, 0);
			
			defaultBackgroundTexture.f();

			backgroundSprite = 
					new Sprite(0, 0, defaultBackgroundRegion, engine);
			
			backgroundSprite.setZIndex(1);
			
			scene.attachChild(backgroundSprite);
			scene.sortChildren();
		}

	
	}
	
	/**
	 * Ratios of the 1080x1920 layout to the real screen. For example, a 720x1280 screen gives 1.5
	 * for both.
	 */
	float scaleX;
	float scaleY;
	
	SpriteParticleSystem  bubbles;
    
    public LightBeams lightBeams;
    
	
	/**
	 * One 2048x2048 atlas holds all sixteen fish images, and every fish region below refers to it.
	 */
	org.andengine.opengl.c.a.a.c fishAtlas ;
	
	
	org.andengine.opengl.c.c.b angelfishAnnularisRegion;
	org.andengine.opengl.c.c.b angelfishFrenchRegion;
	org.andengine.opengl.c.c.b angelfishLemonpeelRegion;
	
	org.andengine.opengl.c.c.b blennyMandarinRegion;
	
	org.andengine.opengl.c.c.b butterflyfishDoubleSaddleRegion;
	org.andengine.opengl.c.c.b butterflyfishLatticedRegion;
	org.andengine.opengl.c.c.b butterflyfishMertensRegion;
	
	org.andengine.opengl.c.c.b flameAngelfishRegion;

	
	org.andengine.opengl.c.c.b grammaBlackcapRegion;
	org.andengine.opengl.c.c.b grammaDiademRegion;
	
	
	org.andengine.opengl.c.c.b rabbitfishRegion;
	
	
	org.andengine.opengl.c.c.b squirrelfishClownRegion;
	org.andengine.opengl.c.c.b squirrelfishWhitetipRegion;
	
	org.andengine.opengl.c.c.b tangAchillesRegion;
	org.andengine.opengl.c.c.b tangBlueRegion;
	

	org.andengine.opengl.c.c.b wrasseHarlequinRegion;
	
	
	org.andengine.opengl.c.a.a.a_2 rosepetalAtlas;
	
	org.andengine.opengl.c.c.b rosepetalRegion;
	
	
	org.andengine.opengl.c.a.a.a_2 lightAtlas;
	
	org.andengine.opengl.c.c.b lightRegion;
	
	org.andengine.opengl.c.a.a.a_2 light2Atlas;
	
	org.andengine.opengl.c.c.b light2Region;
	
	
	org.andengine.opengl.c.a.a.a_2 bubbleAtlas;
	
	org.andengine.opengl.c.c.b bubbleRegion;
	
    /**
     * The order of steps matters. Regions must exist before any Fish uses them, the screen size
     * must be stored before the scale factors read it, and the scale factors must be set before
     * the bubble position is computed.
     */
    public AquariumScene(LiveWallpaperService main, VertexBufferObjectManager engine) {
    	
    	
    	// creating fish toys
    	
        org.andengine.opengl.c.a.a.b.a("gfx/fishes/");
    	
        
    	fishAtlas = new org.andengine.opengl.c.a.a.c(main.p(), 2048, 2048, f.f);
        
    	angelfishAnnularisRegion = org.andengine.opengl.c.a.a.b.a(fishAtlas, main, "fish_angelfish_annularis.png");
    	angelfishFrenchRegion = org.andengine.opengl.c.a.a.b.a(fishAtlas, main, "fish_angelfish_french.png");
    	angelfishLemonpeelRegion = org.andengine.opengl.c.a.a.b.a(fishAtlas, main, "fish_angelfish_lemonpeel.png");
    	
    	blennyMandarinRegion = org.andengine.opengl.c.a.a.b.a(fishAtlas, main, "fish_blenny_mandarin_fish.png");
    	
    	butterflyfishDoubleSaddleRegion = org.andengine.opengl.c.a.a.b.a(fishAtlas, main, "fish_butterflyfish_double_saddle.png");
    	butterflyfishLatticedRegion = org.andengine.opengl.c.a.a.b.a(fishAtlas, main, "fish_butterflyfish_latticed.png");
    	butterflyfishMertensRegion = org.andengine.opengl.c.a.a.b.a(fishAtlas, main, "fish_butterflyfish_mertens.png");
    
    	flameAngelfishRegion = org.andengine.opengl.c.a.a.b.a(fishAtlas, main, "fish_flame_angelfish.png");
    
    	grammaBlackcapRegion = org.andengine.opengl.c.a.a.b.a(fishAtlas, main, "fish_gramma_blackcap_basslet.png");
    	grammaDiademRegion = org.andengine.opengl.c.a.a.b.a(fishAtlas, main, "fish_gramma_diadem_basslet.png");
    
    	rabbitfishRegion = org.andengine.opengl.c.a.a.b.a(fishAtlas, main, "fish_rabbitfish_one_spot_foxface.png");
    
    	squirrelfishClownRegion = org.andengine.opengl.c.a.a.b.a(fishAtlas, main, "fish_squirrelfish_clown.png");
    	squirrelfishWhitetipRegion = org.andengine.opengl.c.a.a.b.a(fishAtlas, main, "fish_squirrelfish_whitetip_soldierfish.png");
    
    	tangAchillesRegion = org.andengine.opengl.c.a.a.b.a(fishAtlas, main, "fish_tang_achilles.png");
    	tangBlueRegion = org.andengine.opengl.c.a.a.b.a(fishAtlas, main, "fish_tang_blue_2.png");
    
    	wrasseHarlequinRegion = org.andengine.opengl.c.a.a.b.a(fishAtlas, main, "fish_wrasse_harlequin_tuskfish.png");
    
    	// If a(...) throws, f() is skipped as well. The regions are still assigned and
    	// construction goes on.
    	try {
    			fishAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 3, 4));
    			fishAtlas.f();
    	} catch (org.andengine.opengl.c.a.b.a.b.a_2 e1) {
    		// a failed atlas build is ignored
    	}
    	
    	
        org.andengine.opengl.c.a.a.b.a("gfx/");
    	
        // creating rosepetal toys
        
        rosepetalAtlas = new org.andengine.opengl.c.a.a.a_2(main.p(), 79, 55, f.a);
        rosepetalRegion =  org.andengine.opengl.c.a.a.b.a(rosepetalAtlas, main, "rosepetal.png", 0, 0);
        
        rosepetalAtlas.f();
        
        // creating light toys
        
        lightAtlas = new org.andengine.opengl.c.a.a.a_2(main.p(), 89, 839, f.a);
        lightRegion =  org.andengine.opengl.c.a.a.b.a(lightAtlas, main, "light.png", 0, 0);

        lightAtlas.f();
        
        
        light2Atlas = new org.andengine.opengl.c.a.a.a_2(main.p(), 326, 831, f.a);
        light2Region =  org.andengine.opengl.c.a.a.b.a(light2Atlas, main, "light2.png", 0, 0);

        light2Atlas.f();
        
        // creating bubble toys
        
        bubbleAtlas = new org.andengine.opengl.c.a.a.a_2(main.p(), 63, 66, f.a);
        bubbleRegion =  org.andengine.opengl.c.a.a.b.a(bubbleAtlas, main, "bubble.png", 0, 0);

        bubbleAtlas.f();
        
        // store the screen size and its scale relative to 1080x1920
        LiveWallpaperService.screenWidth =  main.getResources().getDisplayMetrics().widthPixels;
        LiveWallpaperService.screenHeight =  main.getResources().getDisplayMetrics().heightPixels;
        
        
        
		scaleX = 1080 / (float)(LiveWallpaperService.screenWidth);
		scaleY = 1920 / (float)(LiveWallpaperService.screenHeight);
    
		setBackground(main, engine);
  
		// Each fish gets a region, a speed range, a travel range from -2×b() to 800+b() of its
		// region, a vertical offset range, a sway factor of 0.5 and false. For example, a b() of
		// 100 gives a travel range of -200 to 900.
		fishes[0] = new Fish(angelfishAnnularisRegion, engine , new Range(20, 40),
				new Range(-angelfishAnnularisRegion.b()*2,800+angelfishAnnularisRegion.b()), new Range( 50,600  ), 0.5f , false) ;
				
		fishes[0].startSwimming(org.andengine.f.g.a_2.a(4, 7));
		
		fishes[1] = new Fish(angelfishFrenchRegion, engine , new Range(20, 40),
				new Range(-angelfishFrenchRegion.b()*2,800+angelfishFrenchRegion.b()), new Range(50 ,700), 0.5f, false) ;
		fishes[1].startSwimming(org.andengine.f.g.a_2.a(4, 7));
		
		fishes[2] = new Fish(angelfishLemonpeelRegion, engine , new Range(10, 40),
				new Range(-angelfishLemonpeelRegion.b()*2,800+angelfishLemonpeelRegion.b()), new Range( 50,600  ), 0.5f , false) ;
		fishes[2].startSwimming(org.andengine.f.g.a_2.a(4, 8));
				
				
		
		fishes[3] = new Fish(blennyMandarinRegion, engine , new Range(15, 35),
				new Range(-blennyMandarinRegion.b()*2,800+blennyMandarinRegion.b()), new Range( 50,700  ), 0.5f , false) ;
		
		fishes[3].startSwimming(org.andengine.f.g.a_2.a(5, 8));
		
		fishes[4] = new Fish(butterflyfishDoubleSaddleRegion, engine , new Range(15, 30),
				new Range(-butterflyfishDoubleSaddleRegion.b()*2 ,800+butterflyfishDoubleSaddleRegion.b()), new Range( 50, 500 ), 0.5f , false) ;
		
		fishes[4].startSwimming(org.andengine.f.g.a_2.a(5, 8));

		fishes[5] = new Fish(butterflyfishLatticedRegion, engine , new Range(20, 40),
				new Range(-butterflyfishLatticedRegion.b() *2 ,800+butterflyfishLatticedRegion.b()), new Range( 50, 400 ), 0.5f , false) ;
		
		fishes[5].startSwimming(org.andengine.f.g.a_2.a(5, 6));
		
		fishes[6] = new Fish(butterflyfishMertensRegion, engine , new Range(25, 40),
				new Range( -butterflyfishMertensRegion.b()*2 ,800+butterflyfishMertensRegion.b()), new Range(50,700), 0.5f, false) ;
		
		fishes[6].startSwimming(org.andengine.f.g.a_2.a(5, 6));

		fishes[7] = new Fish(flameAngelfishRegion, engine , new Range(20, 40),
				new Range( -flameAngelfishRegion.b()*2 ,800+flameAngelfishRegion.b()), new Range( 50, 600 ), 0.5f, false) ;
		
		fishes[7].startSwimming(org.andengine.f.g.a_2.a(5, 7));
		
				
		fishes[8]  = new Fish(  grammaBlackcapRegion, engine , new Range(25, 40),
				new Range( -grammaBlackcapRegion.b() *2 ,800+grammaBlackcapRegion.b()), new Range(10,  600), 0.5f, false) ;
		fishes[8].startSwimming(org.andengine.f.g.a_2.a(5, 7));
		
		fishes[9]  = new Fish(grammaDiademRegion, engine , new Range(20, 40),
				new Range( -grammaDiademRegion.b() *2 ,800+grammaDiademRegion.b()), new Range( 20,  700), 0.5f, false) ;
		
		fishes[9].startSwimming(org.andengine.f.g.a_2.a(4, 6));
		
		fishes[10] = new Fish(rabbitfishRegion, engine , new Range(15, 30),
				new Range( -rabbitfishRegion.b() *2 ,800+rabbitfishRegion.b()), new Range( 10,  600), 0.5f, false) ;
		
		fishes[10].startSwimming(org.andengine.f.g.a_2.a(5, 7));
		
		fishes[11] = new Fish(squirrelfishClownRegion, engine , new Range(15, 40),
				new Range( -squirrelfishClownRegion.b() *2 ,800+squirrelfishClownRegion.b()), new Range( 10, 700 ), 0.5f, false) ;
		
		fishes[11].startSwimming(org.andengine.f.g.a_2.a(5, 7));
		
		
		fishes[12] = new Fish(squirrelfishWhitetipRegion, engine , new Range(10, 30),
				new Range( -squirrelfishWhitetipRegion.b() *2 ,800+squirrelfishWhitetipRegion.b()), new Range( 10, 500 ), 0.5f, false) ;
		
		fishes[12].startSwimming(org.andengine.f.g.a_2.a(5, 7));
		
		fishes[13] = new Fish(tangAchillesRegion, engine , new Range(15, 25),
				new Range( -tangAchillesRegion.b() *2 ,800+tangAchillesRegion.b()), new Range( 20, 500 ), 0.5f, false) ;
		
		fishes[13].startSwimming(org.andengine.f.g.a_2.a(5, 7));
		
		fishes[14] = new Fish(tangBlueRegion, engine , new Range(20, 40),
				new Range( -tangBlueRegion.b() *2 ,800+tangBlueRegion.b()), new Range( 20, 400 ), 0.5f, false) ;
		
		fishes[14].startSwimming(org.andengine.f.g.a_2.a(4, 6));
		
		fishes[15] = new Fish(wrasseHarlequinRegion, engine , new Range(20, 40),
				new Range( -wrasseHarlequinRegion.b() *2 ,800+wrasseHarlequinRegion.b()), new Range( 10, 700 ), 0.5f, false) ;
		
		fishes[15].startSwimming(org.andengine.f.g.a_2.a(4, 8));
			
		
		// Slots 16 to 23 reuse eight regions already used in slots 1 to 15. Those eight species
		// appear twice, giving 24 fish drawn from 16 images.
		fishes[16] = new Fish(angelfishFrenchRegion, engine , new Range(20, 40),
				new Range(-angelfishFrenchRegion.b()*2,800+angelfishFrenchRegion.b()), new Range(50 ,700), 0.5f, false) ;
		fishes[16].startSwimming(org.andengine.f.g.a_2.a(5, 7));
		
		fishes[17] = new Fish(angelfishLemonpeelRegion, engine , new Range(10, 40),
				new Range(-angelfishLemonpeelRegion.b()*2,800+angelfishLemonpeelRegion.b()), new Range( 50,600  ), 0.5f , false) ;
		fishes[17].startSwimming(org.andengine.f.g.a_2.a(5, 7));
				
				
		
		fishes[18] = new Fish(blennyMandarinRegion, engine , new Range(15, 35),
				new Range(-blennyMandarinRegion.b()*2,800+blennyMandarinRegion.b()), new Range( 50,700  ), 0.5f , false) ;
		
		fishes[18].startSwimming(org.andengine.f.g.a_2.a(4, 7));
		
		fishes[19] = new Fish(squirrelfishWhitetipRegion, engine , new Range(10, 30),
				new Range( -squirrelfishWhitetipRegion.b() *2 ,800+squirrelfishWhitetipRegion.b()), new Range( 10, 500 ), 0.5f, false) ;
		
		fishes[19].startSwimming(org.andengine.f.g.a_2.a(4, 6));
		
		fishes[20] = new Fish(tangAchillesRegion, engine , new Range(15, 25),
				new Range( -tangAchillesRegion.b() *2 ,800+tangAchillesRegion.b()), new Range( 20, 500 ), 0.5f, false) ;
		
		fishes[20].startSwimming(org.andengine.f.g.a_2.a(4, 6));
		
		fishes[21] = new Fish(tangBlueRegion, engine , new Range(20, 40),
				new Range( -tangBlueRegion.b() *2 ,800+tangBlueRegion.b()), new Range( 20, 400 ), 0.5f, false) ;
		
		fishes[21].startSwimming(org.andengine.f.g.a_2.a(4, 6));
		
				
		
		fishes[22]  = new Fish(  grammaBlackcapRegion, engine , new Range(25, 40),
				new Range( -grammaBlackcapRegion.b() *2 ,800+grammaBlackcapRegion.b()), new Range(10,  600), 0.5f, false) ;
		fishes[22].startSwimming(org.andengine.f.g.a_2.a(5, 5));
		
		fishes[23] = new Fish(flameAngelfishRegion, engine , new Range(20, 40),
				new Range( -flameAngelfishRegion.b()*2 ,800+flameAngelfishRegion.b()), new Range( 50, 600 ), 0.5f, false) ;
		
		fishes[23].startSwimming(org.andengine.f.g.a_2.a(4, 7));
		
				
		
				
	    for(int i=0;i<24;i++)
	    	scene.attachChild(fishes[i]);
	    
		// The screen width cancels out: width × 0.12 × (1080 / width) is about 129.6, and height ×
		// 0.37 × (1920 / height) is about 710.4. The emitter point is therefore the same on any
		// non-zero screen size. The values 6, 12 and 18 pass straight through as rate, minimum and
		// maximum.
		bubbles = bubbleFactory.createBubbles(LiveWallpaperService.screenWidth*0.12f * scaleX, 
				(float)(LiveWallpaperService.screenHeight * 0.37f * scaleY) ,
				6, 12, 18, bubbleRegion, engine);
		
		// Bubbles start with spawning off and stay that way until applySettings reads the
		// bubbles flag.
		bubbles.setParticlesSpawnEnabled(false);
		
		scene.attachChild(bubbles);
	
		// Attached here unconditionally. applySettings may detach it again when the beams flag is
		// off.
		lightBeams = new LightBeams(lightRegion, light2Region, engine);
		scene.attachChild(lightBeams);
        
	}
	
	/**
	 * Reads the controller flags each time it is called, so it can be called repeatedly to apply
	 * changed settings to the existing scene.
	 */
	public void applySettings() {
		
		
	    // lightBeams is always detached first, so enabling the light twice still leaves it
	    // added only once.
	    if(WallpaperController.getInstance().isLightBeamsEnabled())
	    {
	    	scene.detachChild(lightBeams);
	    	scene.attachChild(lightBeams);
	    } else {
	    	
	    	scene.detachChild(lightBeams);
	    }
	    
	    // The bubble system is created once in the constructor, and this only switches its
	    // spawning. Particles already spawned are not touched here.
	    if(WallpaperController.getInstance().isBubblesEnabled()) {
	    	bubbles.setParticlesSpawnEnabled(true);
	    }else {
	    	bubbles.setParticlesSpawnEnabled(false);
	    }
		
	}
	
	/**
	 * Returns the inner entity that holds the children, not this AquariumScene.
	 */
	public final Entity getScene() {
        return this.scene;
	}
	
	/**
	 * Must run at most once, because the loop sets every fish slot to null and a second call would
	 * dereference those nulls.
	 */
	public void dispose() {
		
		if(backgroundTexture!=null)
		backgroundTexture.g();
		if(defaultBackgroundTexture!=null)
		defaultBackgroundTexture.g();
		
		// The constructor always assigns these five textures, so unlike the background textures
		// they are used without null checks.
		fishAtlas.g();
		rosepetalAtlas.g();
		lightAtlas.g();
		light2Atlas.g();
		bubbleAtlas.g();
		scene.clearUpdateHandlers();
		scene.clearEntityModifiers();

		// Modifiers and handlers are cleared before dispose so the restart listener in Fish cannot
		// register a new path on a disposed sprite.
		for(int i=0;i<24;i++) {
			fishes[i].clearEntityModifiers();
			fishes[i].clearUpdateHandlers();
	    	fishes[i].dispose();
	    	fishes[i] = null;
		}
        
	}
}
