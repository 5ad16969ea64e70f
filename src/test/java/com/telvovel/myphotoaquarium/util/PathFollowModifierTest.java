/*
 * Plain JUnit tests, without Robolectric, of the path modifier. The entity must reach each control
 * point when that segment's share of the duration has passed, auto-rotation must face a leftward
 * path at 180 degrees, and fewer than four points must be refused.
 */
package com.telvovel.myphotoaquarium.util;

import static org.junit.Assert.assertEquals;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.EaseLinear;
import org.junit.Test;

public class PathFollowModifierTest {
	@Test
	public void theEntityIsOnControlPointIAtTheEndOfSegmentI() {
		PathFollowModifier.ControlPoints points = new PathFollowModifier.ControlPoints(5, 0f);
		float[][] xy = { { 0, 10 }, { 100, 40 }, { 180, 20 }, { 300, 90 }, { 420, 60 } };
		for (int i = 0; i < xy.length; i++)
			points.setPoint(i, xy[i][0], xy[i][1]);
		// An 8-second path over 5 points has 4 segments of 2 seconds each. Stepping 0 seconds and
		// then 2 seconds at a time therefore lands on points 0, 1, 2, 3 and 4 in turn.
		PathFollowModifier path = new PathFollowModifier(8f, points, EaseLinear.getInstance(), true);
		Entity fish = new Entity();
		for (int i = 0; i < xy.length; i++) {
			path.step(i == 0 ? 0f : 2f, fish);
			assertEquals(xy[i][0], fish.getX(), 0.01f);
			assertEquals(xy[i][1], fish.getY(), 0.01f);
		}
	}

	@Test
	public void aLeftwardSwimmerWithAutoRotationTurnsToFaceLeft() {
		PathFollowModifier.ControlPoints points = new PathFollowModifier.ControlPoints(4, 0f);
		for (int i = 0; i < 4; i++)
			points.setPoint(i, 400 - i * 100, 50);
		// The points run from x 400 down to 100 at a fixed height, so the entity swims straight
		// left and must point at 180 degrees from the start of the path to its middle.
		PathFollowModifier path = new PathFollowModifier(3f, points, EaseLinear.getInstance(), true);
		Entity fish = new Entity(500, 50);
		path.step(0f, fish);
		assertEquals(180f, fish.getRotation(), 0.01f);
		path.step(1.5f, fish);
		assertEquals(180f, fish.getRotation(), 0.01f);
	}

	@Test(expected = IllegalArgumentException.class)
	public void fewerThanFourPointsAreRefused() {
		new PathFollowModifier.ControlPoints(3, 0f);
	}
}
