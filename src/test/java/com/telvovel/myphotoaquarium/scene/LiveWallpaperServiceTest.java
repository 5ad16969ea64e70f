/*
 * Creates the wallpaper service and its engine as the system would, then drives the engine with
 * visibility, offset and touch events and inspects the scene graph. The scene's first child is
 * taken as the aquarium, whose children hold the fish, the light beams and the bubble particle
 * system. WallpaperController's switches add and remove these parts, and its static saved flag
 * makes the next resume rebuild the aquarium. Idling the looper advances scene time, so movement
 * can be measured in milliseconds. The last tests build scenes directly to see which background
 * each one picks and which textures stay loaded.
 */
package com.telvovel.myphotoaquarium.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import com.telvovel.myphotoaquarium.FreshState;
import com.telvovel.myphotoaquarium.LiveWallpaperService;
import com.telvovel.myphotoaquarium.StartActivity;
import com.telvovel.myphotoaquarium.fragments.WallpaperController;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {
	private ServiceController<LiveWallpaperService> controller;
	private LiveWallpaperService service;
	private WallpaperService.Engine engine;

	@Before
	public void bindAsTheSystemDoes() throws Exception {
		FreshState.wallpaperController();
		// create() only runs the service's onCreate, so the engine is made, created and made
		// visible by hand.
		controller = Robolectric.buildService(LiveWallpaperService.class).create();
		service = controller.get();
		engine = service.onCreateEngine();
		engine.onCreate(null);
		engine.onVisibilityChanged(true);
	}

	private Entity aquarium() {
		// The child at index 0 of the service's scene is expected to be the aquarium.
		return service.scene.getChildren().get(0);
	}

	private <T> List<T> parts(Class<T> type) {
		List<T> found = new ArrayList<>();
		// Only direct children of the aquarium are searched.
		for (Entity part : aquarium().getChildren())
			if (type.isInstance(part))
				found.add(type.cast(part));
		return found;
	}

	private void run(int millis) {
		// The fish were seen to move after such idling, so scene updates run from the main looper,
		// which this advances by the given virtual time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private void touchDown() {
		long now = SystemClock.uptimeMillis();
		// Sends a single down event at (100,100), stamped with the current uptime.
		engine.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
	}

	@Test
	public void theAquariumRunsFromTheService() {
		List<Fish> fish = parts(Fish.class);
		// Each of the 24 fish is compared before and after three seconds, so every one of them
		// must have moved.
		assertEquals(24, fish.size());
		assertEquals(1, parts(LightBeams.class).size());
		SpriteParticleSystem bubbles = parts(SpriteParticleSystem.class).get(0);
		float[] startX = new float[24];
		for (int i = 0; i < 24; i++)
			startX[i] = fish.get(i).getX();
		run(3000);
		assertTrue(bubbles.isSpawning());
		for (int i = 0; i < 24; i++) {
			Fish one = fish.get(i);
			assertNotEquals(startX[i], one.getX(), 0.001f);
			// fish images are 64 wide: travel is -128 to 864; heights lie from 10 to 700, give or take the spline's swing
			assertTrue(one.getX() >= -128 && one.getX() <= 864);
			assertTrue(one.getY() >= -60 && one.getY() <= 770);
		}

		// The switches take effect on a later update, which run(100) provides. After it, the beams
		// are no longer a child and the bubble system has stopped spawning.
		WallpaperController.getInstance().setLightBeamsEnabled(false);
		WallpaperController.getInstance().setBubblesEnabled(false);
		run(100);
		assertTrue(parts(LightBeams.class).isEmpty());
		assertFalse(bubbles.isSpawning());

		// The first argument is the horizontal offset, 0.5 here, which the service keeps in its
		// static scrollOffset.
		engine.onOffsetsChanged(0.5f, 0f, 0.25f, 0f, -160, 0);
		assertEquals(0.5f, LiveWallpaperService.scrollOffset, 0f);

		// One touch opens nothing, and a second touch soon after starts StartActivity.
		touchDown();
		assertNull(shadowOf(service).getNextStartedActivity());
		touchDown();
		assertEquals(StartActivity.class.getName(), shadowOf(service).getNextStartedActivity().getComponent().getClassName());

		// While hidden, the engine does not move the fish, so a second of looper time leaves the
		// first fish exactly where it was.
		engine.onVisibilityChanged(false);
		float x = fish.get(0).getX();
		run(1000);
		assertEquals(x, fish.get(0).getX(), 0f);

		controller.destroy();
		assertTrue(service.scene.getChildren().isEmpty());
	}

	@Test
	public void touchesFurtherApartThan800msOpenNothing() throws Exception {
		// The gap is 900ms of real time, longer than the 800ms the test name allows.
		touchDown();
		Thread.sleep(900); // the service reads the wall clock
		touchDown();
		assertNull(shadowOf(service).getNextStartedActivity());
	}

	@Test
	public void aSetSavedFlagRebuildsTheSceneOnResume() {
		// Hiding and showing again keeps the same aquarium while saved is false. With saved true,
		// the resume builds a new aquarium and clears the flag, so one save leads to one rebuild.
		Entity before = aquarium();
		engine.onVisibilityChanged(false);
		engine.onVisibilityChanged(true);
		assertSame(before, aquarium());
		WallpaperController.saved = true;
		engine.onVisibilityChanged(false);
		engine.onVisibilityChanged(true);
		assertNotSame(before, aquarium());
		assertFalse(WallpaperController.saved);
	}

	@Test
	public void theBackgroundIsTheUsersImageElseF1() throws Exception {
		// With no user image set, the scene has no bitmap source, and its default region reports
		// 480 from b().
		AquariumScene fallback = new AquariumScene(service, service.getVertexBufferObjectManager());
		assertNull(fallback.backgroundSource);
		assertEquals(480f, fallback.defaultBackgroundRegion.b(), 0f);

		Bitmap image = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		image.eraseColor(Color.GREEN);
		File file = new File(service.getFilesDir(), "mine.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			image.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// Once the image path points to a real file, a new scene loads that file, so its centre
		// pixel must be the green the file was filled with.
		WallpaperController.getInstance().setMyImage(file.getPath());
		AquariumScene mine = new AquariumScene(service, service.getVertexBufferObjectManager());
		assertNotNull(mine.backgroundSource);
		assertEquals(Color.GREEN, mine.backgroundSource.a(Bitmap.Config.ARGB_8888).getPixel(240, 400));

		// A scene set again swaps between the two and unloads the texture that it replaces.
		Object f1 = fallback.defaultBackgroundTexture;
		// The first call finds the image set above and swaps in the photo's texture. Deleting the
		// file before the second call sends the scene back to the default texture.
		fallback.setBackground(service, service.getVertexBufferObjectManager());
		Object photo = fallback.backgroundTexture;
		assertFalse(service.p().loaded.contains(f1));
		assertTrue(service.p().loaded.contains(photo));
		assertTrue(file.delete());
		fallback.setBackground(service, service.getVertexBufferObjectManager());
		assertFalse(service.p().loaded.contains(photo));
		assertTrue(service.p().loaded.contains(fallback.defaultBackgroundTexture));
	}

	@Test
	public void aServiceDestroyedBeforeItsEngineWasMadeStops() {
		// With no engine ever made, destroying the service must still complete without throwing.
		Robolectric.buildService(LiveWallpaperService.class).create().destroy();
	}
}
