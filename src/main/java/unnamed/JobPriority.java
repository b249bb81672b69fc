/*
 * Priority levels a job can carry: default, very low, or highest.
 */
package unnamed;

public enum JobPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
