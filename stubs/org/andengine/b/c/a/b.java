package org.andengine.b.c.a;

/** Stand-in for the game engine's resolution policy that fills the screen. */
public class b {
}
