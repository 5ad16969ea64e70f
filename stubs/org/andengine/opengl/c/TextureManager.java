package org.andengine.opengl.c;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the game engine's texture manager: the textures loaded now. */
public class TextureManager {
	public final Set<Object> loaded = new HashSet<>();
}
