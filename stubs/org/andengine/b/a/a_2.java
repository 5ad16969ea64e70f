package org.andengine.b.a;

/** Stand-in for the game engine's camera: the part of the scene that shows. */
public class a_2 {
	private float x, y;
	private final float width, height;
	private boolean resizeOnSurfaceChange;

	public a_2(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public float f() {
		return width;
	}

	/** centre y */
	public float j() {
		return y + height / 2;
	}

	/** Moves the centre. */
	public void a(float centerX, float centerY) {
		x = centerX - width / 2;
		y = centerY - height / 2;
	}

	public void a(boolean resizeOnSurfaceChange) {
		this.resizeOnSurfaceChange = resizeOnSurfaceChange;
	}
}
