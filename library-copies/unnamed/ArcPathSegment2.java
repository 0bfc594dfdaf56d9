// Library copy of Material Components' ShapePath.PathArcOperation (adds its arc to a Path in the operation's local space); only the RoundedCornerTreatment copy names it: the build uses the library itself.
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcPathSegment2 extends PathSegment {
    public static final RectF scratchRect = new RectF();
    public float startAngle;
    public float sweepAngle;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ArcPathSegment2(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    @Override
    public final void applyArc(Matrix matrix, Path path) {
        // The path is moved into local space with the inverse, the arc is added there, and then
        // matrix is reapplied.
        Matrix matrix2 = this.matrix;
        matrix.invert(matrix2);
        path.transform(matrix2);
        float f = this.right;
        float f2 = this.bottom;
        RectF rectF = scratchRect;
        float f3 = this.left;
        rectF.set(f3, this.top, f, f2);
        // false joins the arc to the current point instead of starting a new contour.
        path.arcTo(rectF, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }
}
