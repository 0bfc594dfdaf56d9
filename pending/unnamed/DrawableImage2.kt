/*
 * Wraps an Android Bitmap as an ImageContent that reports its pixel dimensions and byte size and
 * draws itself at the canvas origin; two instances are equal when they wrap equal bitmaps.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas

internal class DrawableImage2(
    val bitmap: Bitmap,
) : ImageContent {
    override val isShareable: Boolean get() = true

    override val width: Int get() = bitmap.width

    override val height: Int get() = bitmap.height

    override val size: Long
        get() {
            check(!bitmap.isRecycled) { "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}" }
            // Byte size comes from the bitmap's allocation; if that call throws, it is estimated
            // as width times height times bytes per pixel for the config, e.g. 100 x 50 in RGB_565
            // gives 10000.
            return try {
                bitmap.allocationByteCount.toLong()
            } catch (e: Exception) {
                (bitmap.height * bitmap.width * when (bitmap.config) {
                    Bitmap.Config.ALPHA_8 -> 1
                    Bitmap.Config.RGB_565,
                    Bitmap.Config.ARGB_4444,
                    -> 2
                    Bitmap.Config.RGBA_F16 -> 8
                    else -> 4
                }).toLong()
            }
        }

    override fun draw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DrawableImage2 && bitmap == other.bitmap
    }

    override fun hashCode(): Int = bitmap.hashCode() * 31 + isShareable.hashCode()

    override fun toString(): String = "BitmapImage(bitmap=$bitmap, shareable=$isShareable)"
}
