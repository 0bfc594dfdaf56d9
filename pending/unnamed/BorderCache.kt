/*
 * Holds four nullable, mutable drawing objects, each null until assigned.
 */
package unnamed

internal data class BorderCache(
    @JvmField
    var imageBitmap: BitmapWrapper? = null,

    @JvmField
    var canvas: CanvasWrapper? = null,

    @JvmField
    var canvasDrawScope: DrawScopeWrapper? = null,

    @JvmField
    var borderPath: PathWrapper? = null,
)
