/*
 * Builds, in the caller's matrix, the transform from a view's own coordinates into an ancestor's.
 * getDescendantMatrix first recurses up to the ancestor, then pre-applies each level's scroll,
 * position and view transform, so the innermost view's transform acts first. The matrix is added
 * to, never reset, and the ancestor's own scroll is not applied.
 */
package app.layout;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public abstract class DescendantOffsetUtils {
    public static final ThreadLocal matrixTls = new ThreadLocal();
    public static final ThreadLocal rectfTls = new ThreadLocal();

    public static void getDescendantMatrix(ViewParent viewParent, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if ((parent instanceof View) && parent != viewParent) {
            View view2 = (View) parent;
            getDescendantMatrix(viewParent, view2, matrix);
            // For a view at left 10, top 20 under a parent at (0,0) that is scrolled 5 down, local
            // (0,0) maps to (10,20) and then to (10,15); recursion also stops at the first parent
            // that is not a View.
            matrix.preTranslate((float) (-view2.getScrollX()), (float) (-view2.getScrollY()));
        }
        matrix.preTranslate((float) view.getLeft(), (float) view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
