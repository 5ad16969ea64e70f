package org.andengine.opengl.c;

/** Stand-in for the game engine's texture options; the stand-in filters nothing. */
public class f {
	public static final f a = new f();
	public static final f f = new f();
}
