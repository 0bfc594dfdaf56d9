/*
 * Maps a descendant view's bounds into an ancestor's coordinates, accounting for each intermediate
 * view's position, scroll and transform. One matrix and one float rect are reused per thread.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewRectUtils {
    public static final ThreadLocal matrixCache = new ThreadLocal();
    public static final ThreadLocal rectCache = new ThreadLocal();

    public static void getDescendantRect(ViewGroup parent, View descendant, Rect out) {
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        ThreadLocal threadLocal = matrixCache;
        Matrix matrix = (Matrix) threadLocal.get();
        if (matrix == null) {
            Matrix matrix2 = new Matrix();
            threadLocal.set(matrix2);
            matrix = matrix2;
        } else {
            // A reused matrix still holds the previous call's transform, so it is reset before a
            // new chain is built.
            matrix.reset();
        }
        transformMatrixToAncestor(parent, descendant, matrix);
        ThreadLocal threadLocal2 = rectCache;
        RectF rectF = (RectF) threadLocal2.get();
        if (rectF == null) {
            rectF = new RectF();
            threadLocal2.set(rectF);
        }
        rectF.set(out);
        matrix.mapRect(rectF);
        // Adding 0.5 before the int cast rounds positive edges to the nearest pixel. For example,
        // 10.6 becomes 11 and 10.4 becomes 10.
        out.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    public static void transformMatrixToAncestor(ViewGroup viewGroup, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // Recursing first means the outermost offsets end up applied last. For example, a view at
        // (20,30) inside a parent at (5,5) that is scrolled down 10 maps its origin to (25,25).
        if ((parent instanceof View) && parent != viewGroup) {
            View view2 = (View) parent;
            transformMatrixToAncestor(viewGroup, view2, matrix);
            matrix.preTranslate((float) (-view2.getScrollX()), (float) (-view2.getScrollY()));
        }
        // Pre-multiplication places this view's offset and own matrix ahead of its parent's, so a
        // point is transformed in the child's space first.
        matrix.preTranslate((float) view.getLeft(), (float) view.getTop());
        Matrix matrix2 = view.getMatrix();
        if (!matrix2.isIdentity()) {
            matrix.preConcat(matrix2);
        }
    }
}
