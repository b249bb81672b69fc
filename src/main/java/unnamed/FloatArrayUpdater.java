/*
 * Callback that updates a float array in place by a delta.
 */
package unnamed;

public interface FloatArrayUpdater {
    void update(float[] target, float delta);
}
