/*
 * Mutable pair of public float coordinates, both set by the constructor.
 */
package com.telvovel.myphotoaquarium.util;

public class Vector2 {

	public float x, y;

	public Vector2(float vx, float vy) {
		x = vx;
		y = vy;
	}
}
