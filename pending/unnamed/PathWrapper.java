/*
 * Adapts an android.graphics.Path to PathOperations. Drawing calls are forwarded, and int codes
 * for boolean operations and fill types are mapped onto the platform enums. A RectF for bounds and
 * a Matrix for translation are created on first use and reused by later calls. Boolean operations
 * write their result into this wrapper's own path, and they accept only other PathWrapper
 * operands.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.compose.ui.geometry.Rect;

/**
 * Wraps an android.graphics.Path into Path operations
 */
public final class PathWrapper implements PathOperations {
    public final Path path;
    /**
     * Created by the first getBounds call and refilled on every later call.
     */
    public RectF bounds;
    public float[] pointBuffer;
    public Matrix transformMatrix;

    public PathWrapper(Path path) {
        this.path = path;
    }

    public final Rect getBounds() {
        if (this.bounds == null) {
            this.bounds = new RectF();
        }

        RectF rectF = this.bounds;
        this.path.computeBounds(rectF, true);
        // The result is copied into a new Rect, so callers never hold the reused RectF.
        return new Rect(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    public final void lineTo(float x, float y) {
        this.path.lineTo(x, y);
    }

    public final void moveTo(float x, float y) {
        this.path.moveTo(x, y);
    }

    public final boolean op(PathOperations path1, PathOperations path2, int operationInt) {
        Path.Op operation;
        // The codes map as 0 to difference, 1 to intersect, 2 to union and 4 to reverse
        // difference; 3 and any other value, negatives included, map to XOR.
        if (operationInt == 0) {
            operation = Path.Op.DIFFERENCE;
        } else if (operationInt == 1) {
            operation = Path.Op.INTERSECT;
        } else if (operationInt == 4) {
            operation = Path.Op.REVERSE_DIFFERENCE;
        } else if (operationInt == 2) {
            operation = Path.Op.UNION;
        } else {
            operation = Path.Op.XOR;
        }

        Path path;
        // Both operands must be PathWrappers, otherwise the method throws before this path is
        // changed; passing this wrapper as an operand is allowed.
        if (path1 instanceof PathWrapper) {
            path = ((PathWrapper) path1).path;
        } else {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        Path path2p;
        if (path2 instanceof PathWrapper) {
            path2p = ((PathWrapper) path2).path;
        } else {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }

        // The platform call replaces this path with the result and returns false when the
        // operation fails.
        return this.path.op(path, path2p, operation);
    }

    public final void reset() {
        this.path.reset();
    }

    public final void rewind() {
        this.path.rewind();
    }

    public final void setFillType(int fillTypeInt) {
        Path.FillType fillType;
        // Only 1 selects even-odd; 0 and any other value select winding.
        if (fillTypeInt == 1) {
            fillType = Path.FillType.EVEN_ODD;
        } else {
            fillType = Path.FillType.WINDING;
        }

        this.path.setFillType(fillType);
    }

    public final void transform(long offset) {
        // The matrix is created once and reset on later calls before the new translation is set.
        if (this.transformMatrix == null) {
            this.transformMatrix = new Matrix();
        } else {
            this.transformMatrix.reset();
        }

        Matrix matrix = this.transformMatrix;
        // The offset packs x in the high 32 bits and y in the low 32 bits.
        matrix.setTranslate(
            Float.intBitsToFloat((int) (offset >> 32)),
            Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL))
        );
        // Example: offset 0x3F80000040000000 gives x 1.0f and y 2.0f, so every point of the path
        // shifts by (1, 2) in place.
        this.path.transform(matrix);
    }
}
