package org.andengine.c;

/** Stand-in for the game engine's entity type, as modifiers and their listeners get it. */
public interface b_2 {
	/** x */
	float k();

	/** y */
	float l();

	void a_(float x, float y);

	/** rotation in degrees */
	void d(float rotation);

	void b(float scaleX, float scaleY);
}
