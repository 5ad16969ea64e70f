package org.andengine.opengl.c.a.b.a.b;

/** Stand-in for the game engine's atlas build failure. */
public class a_2 extends Exception {
}
