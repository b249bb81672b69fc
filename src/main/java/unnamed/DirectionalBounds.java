/*
 * Single contract merging two packed long constraint values under a reading direction into one
 * long.
 */
package unnamed;

public interface DirectionalBounds {
	long combine(long constraints, long finiteConstraints, ReadingDirection direction);
}
