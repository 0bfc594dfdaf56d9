/*
 * Wraps a barcode Bitmap in a data class that extends ReaderErrors.
 */
package unnamed

import android.graphics.Bitmap

data class RectangularBarcode(
   val bitmap: Bitmap )
   : ReaderErrors()
