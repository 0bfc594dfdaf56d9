/*
 * A single shared Paint, built with flag value 3 when the class loads.
 */
package unnamed;

import android.graphics.Paint;

public abstract class BitmapPaints {

    public static final Paint filterPaint = new Paint(3);

}
