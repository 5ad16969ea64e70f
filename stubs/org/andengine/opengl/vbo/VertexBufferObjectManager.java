package org.andengine.opengl.vbo;

/** Stand-in for the game engine's vertex buffer manager; nothing renders here. */
public class VertexBufferObjectManager {
}
