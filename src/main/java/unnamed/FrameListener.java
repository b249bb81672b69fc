/*
 * Two optional hooks, for key events and frame timestamps, both empty by default.
 */
package unnamed;

public interface FrameListener extends gn1 {
    public default void onKeyEvent(kc4 event) { }

    public default void onFrame(long timestamp) { }
}
