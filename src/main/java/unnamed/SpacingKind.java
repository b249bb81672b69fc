/*
 * The two spacing kinds a value can describe: padding or margin.
 */
package unnamed;

public enum SpacingKind {
    PADDING,
    MARGIN
}
