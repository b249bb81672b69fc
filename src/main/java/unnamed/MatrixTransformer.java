/*
 * Single-method contract that yields a Matrix from an input matrix, a rectangle, two ints and two
 * floats.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

public interface MatrixTransformer {
    Matrix getTransform(Matrix matrix, Rect rect, int i, int i2, float f, float f2);
}
