package unnamed

import android.graphics.Bitmap
import android.view.PixelCopy
import android.view.Surface
import okhttp3.Cache

/**
 * Receives the result of copying a TextureView's surface into a bitmap.
 *
 * Releases the surface first; on success the bitmap is handed to the renderer, on failure it is
 * returned to the view cache's bitmap pool and an error is logged.
 *
 * @property surface Surface released once the pixel copy has finished.
 * @property renderer Renderer that receives the copied bitmap.
 * @property textureBitmap Bitmap the pixel copy wrote into.
 * @property logger Logger for the outcome of the pixel copy.
 * @property viewCache Cache whose bitmap pool takes the bitmap back when the copy fails.
 */
class TextureBitmapCopyListener(
    private val surface: Surface,
    private val renderer: AndroidViewSnapshot,
    private val textureBitmap: Bitmap,
    private val logger: RenderLogger,
    private val viewCache: Cache,
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        // The surface is released on both success and failure, before the bitmap is handed off.
        surface.release()
        if (copyResult == PixelCopy.SUCCESS) {
            // On success the renderer keeps this bitmap, so it must not go back to the pool.
            renderer.bitmap = textureBitmap
            logger.debug("AndroidViewBitmapRendering: Successfully copied texture view to bitmap $renderer")
        } else {
            // On failure the bitmap returns to the pool for reuse, and the renderer's bitmap is
            // left unchanged.
            viewCache.bitmapPool.value.putBitmap(textureBitmap)
            logger.error("AndroidViewBitmapRendering: Failed to copy texture view to bitmap: $copyResult")
        }
    }
}
