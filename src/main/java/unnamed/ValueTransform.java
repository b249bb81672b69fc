/*
 * Two operations: transform a value for an Argument, and convert a source object.
 */
package unnamed;

public interface ValueTransform {
  Object transform(Argument argument, Object value);
  Object convert(Object source);
}
