package org.andengine.opengl.c.a.b.a;

/** Stand-in for the game engine's atlas builder settings (spacing and padding). */
public class a_2 {
	public a_2(int sourceSpacing, int sourcePadding, int texturePadding) {
	}
}
