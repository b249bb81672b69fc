/*
 * Holds the shared default motion spec, taken from MotionSpec.DEFAULT once at class load.
 */
package unnamed;

public abstract class AnimationDefaults {
	public static final MotionSpec DEFAULT_SPEC;

	static {
		DEFAULT_SPEC = MotionSpec.DEFAULT;
	}
}
