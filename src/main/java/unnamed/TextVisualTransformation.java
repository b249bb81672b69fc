/*
 * Marker interface extending Transformation with no members of its own.
 */
package unnamed;

public interface TextVisualTransformation extends Transformation {
}
