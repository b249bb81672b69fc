/*
 * Read-only view of four float edge insets, a corner radius and a CornerShape.
 */
package unnamed;

public interface InsetsProvider {
    float getTop();

    float getBottom();

    float getStart();

    float getEnd();

    float getCornerRadius();

    CornerShape getShape();
}
