// Library copy of Lottie Compose's LottieAnimation canvas draw block (scale and alignment into the matrix, then the LottieDrawable draw); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * Serves as a DrawScope lambda. Each call rewrites the shared drawable and scaleMatrix from these
 * fields and then draws one frame, so neither holds state from one frame to the next.
 */
class CanvasPainter(
    val bounds: Rect,
    val alignment: Insets2,
    val scaleMatrix: Matrix,
    val drawable: AnimatedDrawable,
    val paintContext: Theme,
    val layerOptions: Events,
    val cacheStore: AnimationComposition,
    val context: Context,
    val sizeProvider: () -> Number,
    val pendingState: MutableValueHolder
) : (DrawScope) -> Unit {
    override fun invoke(ip: DrawScope) {
        val canvas = ip.drawContext.canvas
        // The source size comes from bounds, which is the content's own pixel size, not from the
        // canvas.
        val drawableSize = Size(bounds.width().toFloat(), bounds.height().toFloat())
        val canvasSize = ip.size.run {
            IntSize(
                width.roundToInt(),
                height.roundToInt()
            )
        }
        val dstSize = alignment.align(
            drawableSize,
            ip.size
        )

        // Calculate size
        val srcWidth = drawableSize.width
        val srcHeight = drawableSize.height
        // Only the scale factors of the alignment result are used. The scaled pixel size is each
        // factor times the source dimension, truncated by toInt.
        val dstWidth = dstSize.scaleX
        val dstHeight = dstSize.scaleY
        val scaledSize = IntSize((dstWidth * srcWidth).toInt(), (dstHeight * srcHeight).toInt())

        // Calculate Offset
        val layoutDirection = ip.layoutDirection
        // Example: bounds of 100x50 on a 300x300 canvas with scale 2 gives 200x100. That makes
        // deltaWidth 50 and deltaHeight 100, and with zero bias the content is translated by 50
        // and 100, which centres it.
        val deltaWidth = (canvasSize.width - scaledSize.width) / 2f
        val deltaHeight = (canvasSize.height - scaledSize.height) / 2f
        // Centre the scaled content within the canvas
        val biasX = if (layoutDirection == LayoutDirection.Ltr) 0f else -1 * 0f
        val biasY = 0f
        val translationX = (biasX + 1f) * deltaWidth
        val translationY = (1f + biasY) * deltaHeight
        val dx = Math.round(translationX).toLong() shl 32
        val dy = Math.round(translationY).toLong() and 4294967295L
        val offset: Long = dx or dy

        // reset drops the previous frame's transform. Calling preTranslate and then preScale makes
        // the matrix scale points first and translate them second.
        scaleMatrix.reset()
        val tx = (offset shr 32).toInt()
        val ty = (offset and 4294967295L).toInt()

        scaleMatrix.preTranslate(
            tx.toFloat(),
            ty.toFloat()
        )
        scaleMatrix.preScale(
            dstWidth,
            dstHeight
        )
        drawable.setFeatureEnabled(ManifestMergeMode.MergePathsApi19, false)

        drawable.safeMode = false
        drawable.theme = paintContext
        drawable.applyTheme()

        drawable.backgroundRendering = layerOptions
        drawable.setComposition(cacheStore)

        // Here and below, a setting is written and invalidateSelf called only when the setting
        // differs from the wanted value, so an unchanged drawable is not invalidated on every
        // frame.
        if (drawable.assetDelegate != null)
        {
            drawable.assetDelegate = null
            drawable.invalidateSelf()
        }

        if (pendingState.getValue() != null) {
            throw ClassCastException()
        }
        if (drawable.clipToBounds) {
            drawable.clipToBounds = false
            drawable.compositionLayer?.setClipToBounds(false)
        }
        drawable.outlineMasksAndMattes = false
        drawable.applyOpacityToLayers = true
        drawable.maintainOriginalImageBounds = false

        if (true != drawable.clipTextToBoundingBox) {
            drawable.clipTextToBoundingBox = true
            with(drawable) {
                compositionLayer?.clipTextToBoundingBox = true
                invalidateSelf()
            }
        }

        if (drawable.useSoftwareRendering) {
            drawable.useSoftwareRendering = false
            drawable.invalidateSelf()
        }


        // The first of MARKER_NAMES found in the composition wins. When the context disables
        // animations and a marker is found, the frame is pinned to that marker's start progress
        // instead of the value from sizeProvider.
        var aob: LayerModel? = null
        for (name in AnimatedDrawable.MARKER_NAMES) {
            aob = drawable.composition.findMarker(name)
            if (aob != null) {
                break
            }
        }
        if (!drawable.animationsEnabled(context) && aob != null) {
            drawable.setProgress(aob.startProgress)
        } else {
            drawable.setProgress(sizeProvider().toFloat())
        }
        // The bounds start at the origin because placement and scale on the canvas come from
        // scaleMatrix.
        drawable.setBounds(0, 0, bounds.width(), bounds.height())


        val nativeCanvas = canvas.nativeCanvas
        with(drawable) {
            val emptyCallback = updateProgressRunnable
            val renderExecutor = AnimatedDrawable.progressExecutor
            val compositionLaunchLock = animator
            val renderFenceOnTextureViewRendering = progressLock
            val cvs = compositionLayer
            val internalSpeedManager = composition
            // Without a composition layer or a composition, the call returns without drawing
            // anything.
            if (cvs == null || internalSpeedManager == null) {
                return
            }

            // Background rendering applies when the drawable's setting equals Events.ENABLED, or
            // the RenderingDefaults value does when the drawable's setting is null.
            val shouldRenderInBackground =
                (backgroundRendering ?: RenderingDefaults.backgroundRendering) == Events.ENABLED
            try {
                if (shouldRenderInBackground) {
                    // The draw runs while progressLock is held. If a sync is needed, progress is
                    // first set to the animator's current value.
                    renderFenceOnTextureViewRendering.acquire()
                    if (needsProgressSync()) {
                        setProgress(compositionLaunchLock.animatedValue())
                    }
                }
                if (safeMode) {
                    try {
                        val ds = drawAlpha
                        if (drawWithTransform) {
                            nativeCanvas.save()
                            nativeCanvas.concat(scaleMatrix)
                            renderLayer(nativeCanvas, cvs)
                            nativeCanvas.restore()
                        } else {
                            cvs.draw(
                                nativeCanvas,
                                scaleMatrix,
                                ds,
                                null
                            )
                        }
                    } catch (e: Throwable) {
                        // In safe mode drawing errors are ignored
                    }
                } else {
                    val ds = drawAlpha
                    // With drawWithTransform, the matrix is concatenated onto a saved canvas state
                    // for renderLayer, and the state is restored afterwards. Otherwise the layer
                    // receives the matrix and drawAlpha and applies them itself.
                    if (drawWithTransform) {
                        nativeCanvas.save()
                        nativeCanvas.concat(scaleMatrix)
                        renderLayer(nativeCanvas, cvs)
                        nativeCanvas.restore()
                    } else {
                        cvs.draw(
                            nativeCanvas,
                            scaleMatrix,
                            ds,
                            null
                        )
                    }
                }
                // isDirty is cleared once the draw step returns. An InterruptedException skips
                // this.
                isDirty = false
            } catch (e: InterruptedException) {
                return
            } finally {
                if (shouldRenderInBackground) {
                    renderFenceOnTextureViewRendering.release()
                    val executionLock = cvs.progress
                    // After the lock is released, if the layer's progress no longer matches the
                    // animator value, updateProgressRunnable is queued on progressExecutor.
                    if (executionLock != compositionLaunchLock.animatedValue()) {
                        renderExecutor.execute(emptyCallback)
                    }
                }
            }
        }
    }
}
