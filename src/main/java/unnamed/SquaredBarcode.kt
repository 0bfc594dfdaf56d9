/*
 * A ReaderErrors subtype that carries one Android Bitmap as data.
 */
package unnamed

import android.graphics.Bitmap

data class SquaredBarcode(
    val bitmap: Bitmap,
) : ReaderErrors()
