/*
 * Moves an AndEngine entity along a cardinal spline through a fixed set of control points over the
 * modifier's duration. On each update, the eased fraction of elapsed time picks a segment and a
 * position within it. Four neighboring control points are then weighted by Hermite-style basis
 * functions, and the entity is placed at the result. With autoRotate on, the entity is turned
 * toward its frame-to-frame movement within limited angle ranges. With autoRotate off, it is
 * mirrored horizontally at half scale and left unrotated.
 */
package com.telvovel.myphotoaquarium.util;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DurationEntityModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

public class PathFollowModifier extends DurationEntityModifier {

	private final float quarterPi = 0.7853982F;
	private final float halfPi = 1.5707964F;
	private final float twoPi = 6.2831855F;
	private final float pi = 3.1415927F;

	private boolean autoRotate = true;
	private final IEaseFunction easing;
	private final ControlPoints controlPoints;
	private final int segmentCount;
	private final float segmentFraction;

	public PathFollowModifier(float duration, ControlPoints controlPoints,
			IEntityModifier.IEntityModifierListener listener, IEaseFunction pEaseFunction) {

		super(duration, listener);
		this.controlPoints = controlPoints;
		easing = pEaseFunction;
		// ControlPoints requires at least 4 points, so segmentCount is at least 3 and the next
		// line never divides by zero; for example, 5 points give 4 segments of 0.25 each.
		segmentCount = controlPoints.size() - 1;
		segmentFraction = 1.0F / segmentCount;
	}

	public PathFollowModifier(float duration, ControlPoints controlPoints,
			IEaseFunction easing, boolean autoRotate) {

		// No listener is attached on this path.
		this(duration, controlPoints, null, easing);
		this.autoRotate = autoRotate;
	}

	@Override
	public void reset() {
		super.reset();
	}

	protected void onManagedInitialize(IEntity s) {
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed, Object s) {
		onManagedUpdate(pSecondsElapsed, (IEntity) s);
	}

	@Override
	protected void onManagedInitialize(Object s) {

		onManagedInitialize((IEntity) s);
	}

	// Moves the entity along a cardinal spline through the control points.
	protected void onManagedUpdate(float pSecondsElapsed, IEntity s) {

		// Eased progress along the whole path, expected to run from 0 to 1.
		float percent = easing.getPercentage(getSecondsElapsed(), mDuration);

		int currentSegment;
		// The end case is set explicitly because float rounding can fall short: with 4 points, 1.0
		// / 0.33333334 gives 2.9999999, which truncates to 2 instead of 3.
		if (percent == 1.0F)
			currentSegment = segmentCount;
		else {
			// With 5 points, percent 0.6 / 0.25 gives segment 2.
			currentSegment = (int) (percent / segmentFraction);
		}

		// The four indices are the previous, current, next and next-but-one points around the
		// segment, each passed through a_2.a with bounds 0 and segmentCount.
		int i0 = org.andengine.f.g.a_2.a(0, segmentCount, currentSegment - 1);
		float x0 = controlPoints.xs[i0];
		float y0 = controlPoints.ys[i0];

		int i1 = org.andengine.f.g.a_2.a(0, segmentCount, currentSegment);
		float x1 = controlPoints.xs[i1];
		float y1 = controlPoints.ys[i1];

		int i2 = org.andengine.f.g.a_2.a(0, segmentCount,
				currentSegment + 1);
		float x2 = controlPoints.xs[i2];
		float y2 = controlPoints.ys[i2];

		int i3 = org.andengine.f.g.a_2.a(0, segmentCount,
				currentSegment + 2);
		float x3 = controlPoints.xs[i3];
		float y3 = controlPoints.ys[i3];

		// Position within the segment, scaled to 0..1; for percent 0.6 and fraction 0.25 this is
		// (0.6 - 0.5) / 0.25 = 0.4.
		float localInterpolation = percent - currentSegment * segmentFraction;
		localInterpolation /= segmentFraction;

		float localInterpolation2 = localInterpolation * localInterpolation;
		float localInterpolation3 = localInterpolation2 * localInterpolation;

		// Tension 0 gives scale 0.5, the Catmull-Rom case; tension 1 gives 0, so the outer points
		// stop contributing.
		float scale = 0.5F * (1.0F - controlPoints.tension);

		float fx0 = -localInterpolation3 + 2.0F * localInterpolation2
				- localInterpolation;
		float fx1 = 2.0F * localInterpolation3 - 3.0F * localInterpolation2
				+ 1.0F;
		float fx2 = -2.0F * localInterpolation3 + 3.0F * localInterpolation2;
		float fx3 = localInterpolation3 - localInterpolation2;

		// At local 0 the weights are 0, 1, 0, 0, and at local 1 they are 0, 0, 1, 0, so each
		// segment starts at point i1 and ends at point i2.
		fx0 *= scale;
		fx1 += (-localInterpolation3 + localInterpolation2) * scale;
		fx2 += (localInterpolation + (localInterpolation3 - 2.0F * localInterpolation2)) * scale;
		fx3 *= scale;

		float x = x0 * fx0 + x1 * fx1 + x2 * fx2 + x3 * fx3;
		float y = y0 * fx0 + y1 * fx1 + y2 * fx2 + y3 * fx3;

		// Read before moving, so the difference reflects this frame's motion.
		float prevX = s.getX();
		float prevY = s.getY();

		s.setPosition(x, y);

		float nextRotation = 0.0F;
		if (autoRotate) {
			float a = org.andengine.f.g.a_2.a(prevY - y, prevX - x);

			// For rightward x movement, the result is held at 45 or less when the adjusted angle
			// is under 90, and at 315 or more otherwise; for example, 60 becomes 45, 200 becomes
			// 315 and 330 stays 330.
			if (prevX - x < 0.0F) {
				a = org.andengine.f.g.a_2.a(a);
				a += 180.0F;

				if (a < 90.0F)
					nextRotation = Math.min(45.0F, a);
				else
					nextRotation = Math.max(315.0F, a);
			} else {
				// Otherwise, the adjusted angle is passed to a_2.a together with 135 and 225.
				a = org.andengine.f.g.a_2.a(a);
				a += 180.0F;

				nextRotation = org.andengine.f.g.a_2.a(135.0F, 225.0F, a);
			}
		} else {
			// The negative x scale mirrors the entity; rotation stays 0 because nextRotation is
			// not changed on this path.
			s.setScale(-0.5F, 0.5F);
		}

		s.setRotation(nextRotation);
	}

	/**
	 * Parallel x and y arrays of spline points plus the tension read by the modifier; each point
	 * stays at (0, 0) until setPoint fills it.
	 */
	public static class ControlPoints {
		private final float[] xs;
		private final float[] ys;
		final float tension;

		public ControlPoints(int pNumberOfControlPoints, float pTension) {

			if (pNumberOfControlPoints < 4)
				throw new IllegalArgumentException("A "
						+ ControlPoints.class.getSimpleName()
						+ " needs at least 4 control points.");

			tension = pTension;

			xs = new float[pNumberOfControlPoints];
			ys = new float[pNumberOfControlPoints];
		}

		public int size() {
			return xs.length;
		}

		/**
		 * index must be between 0 and size() - 1, or the array access throws.
		 */
		public void setPoint(int index, float x, float y) {

			xs[index] = x;
			ys[index] = y;
		}
	}
}
