package com.telvovel.myphotoaquarium.scene;

/**
 * The two light beams, hung from the top of the 480x800 area. AquariumScene attaches and detaches
 * them as one.
 */
public class LightBeams extends org.andengine.c.a_2 {

	public LightBeams(org.andengine.opengl.c.c.b lightRegion, org.andengine.opengl.c.c.b light2Region,
			org.andengine.opengl.d.e engine) {
		b(new org.andengine.c.e.a_2(60, 0, lightRegion, engine));
		b(new org.andengine.c.e.a_2(480 - light2Region.b() - 20, 0, light2Region, engine));
	}
}
