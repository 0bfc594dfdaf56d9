/*
 * Fills the caller's array with the values of a matrix for the view's local points.
 * transformMatrixToGlobal maps to screen positions, and then the topmost View's
 * window-minus-screen offset is added, so the result is window-relative. For example, a root at
 * screen (0, 80) and window (0, 0) shifts points by (0, -80). The same Matrix and int[2] are
 * overwritten on every call.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import org.jetbrains.annotations.NotNull;

public final class ViewMatrixMapper implements PointMapper {
    public final int[] locationBuffer = new int[2];
    public final Matrix matrix = new Matrix();

    @Override
    public void mapPointsToScreen(@NotNull View view, @NotNull float[] matrix4x4Values) {
        Matrix matrix = this.matrix;
        matrix.reset();
        view.transformMatrixToGlobal(matrix);
        // Walk up to the root view of the hierarchy.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = view.getParent()) {
            view = (View) parent;
        }
        int[] location = this.locationBuffer;
        view.getLocationOnScreen(location);
        int screenX = location[0];
        int screenY = location[1];
        view.getLocationInWindow(location);
        matrix.postTranslate((float) (location[0] - screenX), (float) (location[1] - screenY));
        AppUtilsKt.toMatrix4x4Values(matrix, matrix4x4Values);
    }
}
