/*
 * Marker interface adding no members to BaseTypeMarker; it only tags types.
 */
package unnamed;

public interface TypeMarker extends BaseTypeMarker {
}
