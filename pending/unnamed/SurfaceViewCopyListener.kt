/*
 * Receives the outcome of a PixelCopy request and acts on it according to kind, which each
 * constructor fixes. Kind 0, from the second constructor, hands its four stored values and the
 * result code to sprig.h.k.a. Kind 1, from the first constructor, attaches the bitmap to the
 * snapshot on success, or puts it back into the bitmap pool on any other result, and logs either
 * outcome. The fields are typed Any so one class can carry either constructor's arguments, and
 * onPixelCopyFinished casts them back by kind.
 */
package unnamed

import android.graphics.Bitmap
import android.view.PixelCopy

class SurfaceViewCopyListener : PixelCopy.OnPixelCopyFinishedListener {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any

    @JvmField
    val surfaceBitmap: Bitmap

    @JvmField
    val logger: Any

    @JvmField
    val viewCache: Any

    constructor(target: AndroidViewSnapshot, surfaceBitmap: Bitmap, logger: RenderLogger, viewCache: PixelCopier) {
        kind = 1
        this.target = target
        this.surfaceBitmap = surfaceBitmap
        this.logger = logger
        this.viewCache = viewCache
    }

    constructor(target: sprig.h.k, logger: Function2<*, *, *>, surfaceBitmap: Bitmap, viewCache: List<*>) {
        kind = 0
        this.target = target
        this.logger = logger
        this.surfaceBitmap = surfaceBitmap
        this.viewCache = viewCache
    }

    override fun onPixelCopyFinished(copyResult: Int) {
        when (kind) {
            0 -> {
                sprig.h.k.a(
                    target as sprig.h.k,
                    logger as Function2<*, *, *>,
                    surfaceBitmap,
                    viewCache as List<*>,
                    copyResult
                )
            }
            else -> {
                // These casts hold because kind 1 is set only by the first constructor.
                val snapshot = target as AndroidViewSnapshot
                val renderLogger = logger as RenderLogger
                val cache = viewCache as PixelCopier
                if (copyResult == PixelCopy.SUCCESS) {
                    snapshot.bitmap = this.surfaceBitmap
                    renderLogger.delegate?.debug("AndroidViewBitmapRendering: Successfully copied surface view to bitmap")
                } else {
                    // Return the bitmap to the pool when the copy failed
                    cache.bitmapPool.value.putBitmap(this.surfaceBitmap)
                    renderLogger.error("AndroidViewBitmapRendering: Failed to copy surface view to bitmap: $copyResult")
                }
            }
        }
    }
}
