/*
 * Holds shared cubic Bézier easing curves and a default interpolator, all built once in a static
 * initializer.
 */
package unnamed;

public abstract class Easings {
	public static final EasingInterpolator DEFAULT_INTERPOLATOR;
	public static final BezierEasing EMPHASIZED_EASING;
	public static final BezierEasing STANDARD_EASING;

	static {
		// The control points are (0.4, 0) and (0.2, 1).
		STANDARD_EASING = new BezierEasing(0.4F, 0.0F, 0.2F, 1.0F);
		new BezierEasing(0.0F, 0.0F, 0.2F, 1.0F);
		// This curve keeps the same first point as the standard curve but ends its second control
		// point at (1, 1).
		EMPHASIZED_EASING = new BezierEasing(0.4F, 0.0F, 1.0F, 1.0F);
		DEFAULT_INTERPOLATOR = new EasingInterpolator(1);
	}
}
