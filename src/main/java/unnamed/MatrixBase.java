/*
 * Creates and discards an android Matrix at class load and per construction.
 */
package unnamed;

import android.graphics.Matrix;

public abstract class MatrixBase {
    static {
        new Matrix();
    }

    public MatrixBase() {
        new Matrix();
    }
}
