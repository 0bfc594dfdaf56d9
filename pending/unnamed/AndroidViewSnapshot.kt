/*
 * Captures a downscaled image of a View when constructed and, on a later render call, turns it
 * into a cached Base64 string. Construction picks a scale and either records drawing into a
 * Picture or starts an asynchronous PixelCopy into a pooled bitmap. render draws any Picture onto
 * a bitmap and encodes it. It then returns the bitmap to viewCache's pool and drops both bitmap
 * and picture, so a second call encodes nothing and returns the cached hash.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Picture
import android.graphics.PorterDuff
import android.os.Handler
import android.view.PixelCopy
import android.view.Surface
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import kotlin.math.max
import kotlin.ranges.coerceIn
import kotlin.time.measureTime
import androidx.compose.ui.graphics.painter.BitmapPainter

class AndroidViewSnapshot(
    view: View,
    logger: RenderLogger,
    preferBasicRenderer: Boolean,
    viewCache: PixelCopier
) : BitmapPainter {
    /**
     * Encodes only when no hash exists yet and something was captured; an existing bitmap is drawn
     * over, otherwise a pooled width-by-height bitmap is taken.
     */
    override fun render(viewCache: PixelCopier, logger: RenderLogger): String? {
        try {
            if (hash == null && (bitmap != null || picture != null)) {
                logger.debugLazy { "Encoding $type snapshot" }
                val bitmap1 = bitmap ?: viewCache.obtainBitmap(width, height)
                val canvas = Canvas(bitmap1)
                picture?.draw(canvas)
                val encoded =
                    BookingUiHelpers.encodeBitmapToBase64(bitmap1)
                hash = encoded

                // Clears the pixels after encoding so the bitmap goes back to the pool blank;
                // assigning it to bitmap below lets the finally block also return a freshly
                // obtained bitmap to the pool.
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                bitmap = bitmap1
            }
        } catch (e: Throwable) {
            // On failure hash stays null and the finally block still releases the bitmap.
            logger.logError(e, BitmapBase64ErrorMessage)
        } finally {
            // Return the bitmap to the pool and drop the recording
            bitmap?.let { viewCache.bitmapPool.putBitmap(it) }
            bitmap = null
            picture = null
        }
        return hash
    }

    val width: Int
    val height: Int
    val createdAt = System.currentTimeMillis()

    /**
     * Defaults to 1000; the view-group path replaces it with the recording time times 1000,
     * floored at 1000, so 0 ms gives 1000 and 3 ms gives 3000.
     */
    var renderDurationMillis = 1000L
    var hash: String? = null
    var type: ViewKind? = null
    var bitmap: Bitmap? = null
    var picture: Picture? = null

    init {
        val sink = logger.sink
        val scope = viewCache.copyThread

        val viewWidth = view.width
        val viewHeight = view.height
        val isViewGroup = view is ViewGroup
        val viewScale = when (view) {
            is ViewGroup, is ImageView, is TextureView, is SurfaceView -> 0.25f
            else -> 0.5f
        }

        // Scaled size truncates toward zero: a 1080 by 1920 view group gives 270 by 480, and a
        // plain view of that size gives 540 by 960.
        width = (view.width * viewScale).toInt()
        height = (view.height * viewScale).toInt()
        run {
            // A zero or negative scaled size captures nothing and leaves type null, so render
            // returns null.
            if (width <= 0 || height <= 0) return@run

            if (isViewGroup) {
                type = ViewKind.VIEW_GROUP
                val background =
                    (view as ViewGroup).background ?: return@run // no need to record if there's no background
                val duration = measureTime {
                    val pic = Picture()
                    // The Picture is recorded at the scaled size and the canvas is scaled to
                    // match, so only the background is captured, not the children.
                    val lockedCanvas = pic.beginRecording(width, height)
                    lockedCanvas.scale(viewScale, viewScale)
                    background.draw(lockedCanvas)
                    pic.endRecording()
                    this.picture = pic
                }
                val ms = duration.inWholeMilliseconds
                // The upper bound max(ms, 1000) * 1000 is never below ms * 1000, so only the lower
                // bound of 1000 ever applies.
                renderDurationMillis = (ms * 1000).coerceIn(1000L, max(ms, 1000L) * 1000)
            } else if (view is TextureView) {
                type = ViewKind.TEXTURE_VIEW
                // With preferBasicRenderer set, texture and surface views get their type but no
                // capture, so render returns null for them.
                if (preferBasicRenderer) return@run
                if (view.isAvailable) {
                    sink?.debug("TextureView is available, proceeding with screenshot")
                    val surface = Surface(view.surfaceTexture)
                    val targetBitmap = viewCache.obtainBitmap(
                        width, height,
                    )
                    // The copy completes asynchronously: the callback runs through a Handler on
                    // the copyThread looper, and the listener receives this snapshot and the
                    // target bitmap.
                    PixelCopy.request(
                        surface,
                        targetBitmap,
                        TextureBitmapCopyListener(surface, this, targetBitmap, logger, viewCache),
                        Handler(scope.looper)
                    )

                } else sink?.warn("AndroidViewBitmapRendering: TextureView is not available, skipping screenshot")
            } else if (view is SurfaceView) {
                type = ViewKind.SURFACE_VIEW
                if (preferBasicRenderer) return@run
                val surface = view.holder.surface
                if (surface.isValid) {
                    val targetBitmap = viewCache.obtainBitmap(width, height)
                    PixelCopy.request(
                        surface,
                        targetBitmap,
                        SurfaceViewCopyListener(this, targetBitmap, logger, viewCache),
                        Handler(scope.looper)
                    )
                } else sink?.warn("AndroidViewBitmapRendering: SurfaceView holder surface is not valid, skipping screenshot")
            } else {
                if (preferBasicRenderer) {
                    type = ViewKind.BASIC_VIEW
                    val pic = Picture()
                    // Unlike the view-group path, this Picture is recorded at full view size while
                    // drawing is scaled, so the content fills only its top-left scaled area.
                    val calledLockCanvas = pic.beginRecording(viewWidth, viewHeight)

                    val lockedCanvas = RecordingCanvas2(calledLockCanvas)

                    lockedCanvas.delegate.scale(viewScale, viewScale)
                    view.draw(lockedCanvas)
                    pic.endRecording()
                    this.picture = pic
                } else {
                    type = ViewKind.BASIC_VIEW
                    val pic = Picture()
                    val lockedCanvas = pic.beginRecording(viewWidth, viewHeight)


                    lockedCanvas.scale(viewScale, viewScale)
                    view.draw(lockedCanvas)
                    pic.endRecording()
                    this.picture = pic
                }
            }
        }
    }


}
