package org.andengine.engine.camera;

/** Stand-in for the game engine's camera: the part of the scene that shows. */
public class Camera {
	private float x, y;
	private final float width, height;
	private boolean resizeOnSurfaceChange;

	public Camera(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public float getWidth() {
		return width;
	}

	public float getCenterY() {
		return y + height / 2;
	}

	public void setCenter(float centerX, float centerY) {
		x = centerX - width / 2;
		y = centerY - height / 2;
	}

	public void a(boolean resizeOnSurfaceChange) {
		this.resizeOnSurfaceChange = resizeOnSurfaceChange;
	}
}
