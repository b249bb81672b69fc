/*
 * Builds, by repeated pre-multiplication, the matrix that maps a descendant view's coordinates
 * into the coordinate space of an enclosing TextInputLayout. It recurses up to the child of the
 * layout first. Each level then pre-applies the parent's negated scroll, the view's left and top
 * offset, and the view's own transform when that is not identity.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.textfield.TextInputLayout;

public abstract class DescendantMatrixUtils {
    public static final ThreadLocal matrixPool = new ThreadLocal();
    public static final ThreadLocal rectPool = new ThreadLocal();

    public static void computeDescendantMatrix(TextInputLayout textInputLayout, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // The walk stops at the layout or at the first parent that is not a View, so that ancestor
        // contributes nothing.
        if ((parent instanceof View) && parent != textInputLayout) {
            View parentView = (View) parent;
            computeDescendantMatrix(textInputLayout, parentView, matrix);
            matrix.preTranslate((float) (-parentView.getScrollX()), (float) (-parentView.getScrollY()));
        }
        matrix.preTranslate((float) view.getLeft(), (float) view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
