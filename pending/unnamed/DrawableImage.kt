/*
 * Wraps a Drawable as an Image that draws by delegating to it and is never shareable; two
 * instances are equal when their drawables are equal.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.drawable.Drawable

class DrawableImage(
    val drawable: Drawable,
) : Image {

    override val width get() = drawable.width
    override val height get() = drawable.height
    /**
     * Counts four bytes per pixel, so 100 by 50 gives 20000; a negative product becomes 0.
     */
    override val size get() = ((4 * drawable.width.toLong() * drawable.height.toLong()).coerceAtLeast(0L))
    override val shareable get() = false

    override fun draw(canvas: Canvas) {
        drawable.draw(canvas)
    }

    override fun equals(other: Any?) = this === other
        || (other is DrawableImage && drawable == other.drawable)

    override fun hashCode() = 31 * drawable.hashCode() + false.hashCode()

    override fun toString() = "DrawableImage(drawable=$drawable, " +
        "shareable=$shareable)"
}
