package unnamed

import android.graphics.Bitmap

/**
 * A ReaderErrors subtype holding a bitmap; as a data class it compares by that bitmap.
 */
data class RectangularBarcodeWithTextBellow(
    /** Bitmap of the barcode together with its text. */
    val bitmap: Bitmap
) : ReaderErrors()
