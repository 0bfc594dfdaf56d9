/*
 * Pairs a bitmap drawable with a boolean flag.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable

data class DrawableEntry(
    val drawable: BitmapDrawable,
    val flag: Boolean
)
