/*
 * Mutable holder for two public flags and an integer width and height.
 */
package unnamed;

public final class MeasureState {
    public boolean hasFixedSize;
    public boolean visible;

    public int width;
    public int height;
}
