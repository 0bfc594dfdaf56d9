// Library copy of Amplitude Session Replay's Compose snapshot renderer (draw nodes recorded into pictures at 40% size, rendered once to a Base64 PNG, on a HardwareRenderer where a picture needs it); nothing in the app names it, out of the build (the Session Replay SDK is not on the build's class path).
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.HardwareRenderer
import android.graphics.Picture
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.RenderNode
import android.hardware.HardwareBuffer
import android.media.Image
import android.media.ImageReader

/**
 * Scale factor applied both to the output bitmap size and to every recorded picture, so a 1000x500
 * composition yields a 400x200 image.
 */
private const val RESIZE = 0.4F

/**
 * Only one image is requested from the ImageReader, since renderHardware draws a single frame and
 * acquires it once.
 */
private const val MAX_IMAGES = 1

class CachedPictureRenderer(
    compositionData: CompositionData,
    logger: RenderLogger
) : BitmapPainter {
    /**
     * Holds the Base64 PNG after the first successful render; while it is non-null, render skips
     * drawing and returns it unchanged.
     */
    var cacheKey: String? = null

    val sourceId = compositionData.nodeName

    val width = compositionData.width

    val height = compositionData.height

    val frameTime = compositionData.offset

    /**
     * The product is truncated toward zero, so a width below 3 pixels gives 0, and then the init
     * block records no pictures at all.
     */
    val scaledWidth: Int = (width * RESIZE).toInt()

    val scaledHeight: Int = (height * RESIZE).toInt()

    /**
     * Filled once in init and cleared in the finally block of render, so a second render call
     * finds it empty.
     */
    val pictures: ArrayList<PictureData> = ArrayList()

    /**
     * Walks the nodes in order and records each draw node into its own Picture at its layout
     * bounds scaled by RESIZE. A node without a draw modifier only multiplies its graphics layer
     * alpha into affectAlpha, which then applies to every later draw node. Example: contentAlpha
     * 1, then a layer with alpha 0.5, then a draw node gives a drawing alpha of 0.5.
     */
    init {
        if (scaledWidth > 0 && scaledHeight > 0) {
            val density = compositionData.density
            val layoutDirection = compositionData.layoutDirection

            var affectAlpha = compositionData.contentAlpha
            for (nodeData: UiNodeComposition in compositionData.nodes) {
                val drawNode = nodeData.drawModifierNode
                val modifierData = nodeData.modifierData

                if (drawNode != null) {
                    val bounds = modifierData.info.layoutBounds.bounds()
                    val pictureWidth = (bounds.width * RESIZE).toInt()
                    val pictureHeight = (bounds.height * RESIZE).toInt()

                    val picture = Picture()
                    val pictureCanvas = if (compositionData.isNodeMasked) {
                        RecordingCanvas2(picture.beginRecording(pictureWidth, pictureHeight))
                    } else {
                        picture.beginRecording(pictureWidth, pictureHeight)
                    }

                    val composeCanvas = pictureCanvas.toComposeCanvas()
                    val drawScope = PictureDrawScope(
                        DrawScopeParams(
                            density = density,
                            layoutDirection = layoutDirection,
                            canvas = composeCanvas,
                            size = bounds.size(),
                        )
                    )
                    drawScope.alpha *= affectAlpha
                    // The DrawScope keeps the unscaled node size while the canvas is scaled, so
                    // the node draws in its own coordinates and lands in the smaller picture: a
                    // 200x100 node fills an 80x40 picture.
                    composeCanvas.scale(RESIZE, RESIZE)

                    // A failing draw is logged and recording still ends, so the picture keeps
                    // whatever was drawn before the exception.
                    try {
                        with(drawNode) { drawScope.draw() }
                    } catch (e: Exception) {
                        logger.warn { ErrorMessage(exception = e) }
                    }

                    picture.endRecording()

                    // Stored unscaled; drawPictures later makes it relative to frameTime and
                    // scales it.
                    val offset = bounds.offset()
                    pictures.add(PictureData(picture, offset))
                } else {
                    modifierData.graphicsLayerScope?.alpha?.let { affectAlpha *= it }
                }
            }
        }
    }

    /**
     * Encodes at most once: if cacheKey is already set or there are no pictures, nothing is drawn.
     * If any picture needs hardware acceleration, all of them go through renderHardware; otherwise
     * they are drawn onto a pooled bitmap. Returns cacheKey, which stays null when nothing was
     * encoded.
     */
    override fun render(
        viewCache: PixelCopier,
        logger: RenderLogger,
    ): String? {
        var resultBitmap: Bitmap? = null
        try {
            if (cacheKey == null && pictures.isNotEmpty()) {
                val usedHardwareRenderer =
                    pictures.any { pictureData -> pictureData.picture.requiresHardwareAcceleration() }
                if (usedHardwareRenderer) {
                    renderHardware(pictures, logger)
                } else {
                    logger.debug {
                        RenderDebug("render snapshot to PNG")
                    }
                    val bitmap = viewCache.obtainBitmap(scaledWidth, scaledHeight)
                    resultBitmap = bitmap

                    val softwareCanvas = Canvas(bitmap)
                    drawPictures(softwareCanvas, pictures)

                    cacheKey = bitmap.encodeBitmapToBase64()
                    // Clears the pooled bitmap after encoding so it goes back to the pool
                    // transparent.
                    softwareCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                }
            }
        } catch (e: Throwable) {
            logger.error(e, Base64ErrorMessage)
            return cacheKey
        } finally {
            // Runs on success and failure alike, so the pictures are drawn at most once per
            // instance.
            pictures.clear()
        }

        if (resultBitmap != null) {
            // Only the software path sets resultBitmap, so only its bitmap returns to the pool.
            viewCache.bitmapPool.value.putBitmap(resultBitmap)
        }
        return cacheKey
    }

    /**
     * Records all pictures into a RenderNode and has a HardwareRenderer draw it to the surface of
     * an ImageReader. It then wraps the HardwareBuffer of the acquired image as a Bitmap and
     * encodes that bitmap into cacheKey.
     */
    private fun renderHardware(pictures: ArrayList<PictureData>, logger: RenderLogger) {
        logger.debug {
            RenderDebug("render snapshot to PNG")
        }
        val renderNode = RenderNode(sourceId)
        renderNode.setPosition(0, 0, scaledWidth, scaledHeight)
        val hardwareRecordingCanvas = renderNode.beginRecording()

        drawPictures(hardwareRecordingCanvas, pictures)

        renderNode.endRecording()

        // encoding to base64 using hardwareRenderer and imageReader.
        var imageReader: ImageReader? = null
        var hardwareRenderer: HardwareRenderer? = null
        var renderImage: Image? = null
        var hardwareBuffer: HardwareBuffer? = null
        try {
            val imageReaderRef = ImageReader.newInstance(
                scaledWidth,
                scaledHeight,
                PixelFormat.RGBA_8888,
                MAX_IMAGES,
                HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE or HardwareBuffer.USAGE_GPU_COLOR_OUTPUT
            )
            imageReader = imageReaderRef
            hardwareRenderer = HardwareRenderer()
            hardwareRenderer.setSurface(imageReaderRef.surface)
            hardwareRenderer.setContentRoot(renderNode)
            val renderRequest = hardwareRenderer.createRenderRequest()
            // syncAndDraw then blocks until the frame is presented, so the frame has reached the
            // reader before acquireNextImage runs right after.
            renderRequest.setWaitForPresent(true)
            renderRequest.syncAndDraw()

            // Each missing step throws, which leaves cacheKey unchanged and reaches the error
            // handler in render once the finally block below has released what was acquired.
            renderImage = imageReaderRef.acquireNextImage()
                ?: throw RuntimeException("No Image")
            hardwareBuffer = renderImage.hardwareBuffer
                ?: throw RuntimeException("No HardwareBuffer")

            val hardwareBitmap = Bitmap.wrapHardwareBuffer(hardwareBuffer, null)
                ?: throw RuntimeException("Create Bitmap Failed")

            cacheKey = hardwareBitmap.encodeBitmapToBase64()
        } finally {
            hardwareBuffer?.close()
            renderImage?.close()
            hardwareRenderer?.destroy()
            imageReader?.close()
            renderNode.discardDisplayList()
        }
    }

    private fun drawPictures(hardwareRecordingCanvas: Canvas, pictures: ArrayList<PictureData>) {
        pictures.forEach { pictureData ->
            val save = hardwareRecordingCanvas.save()
            try {
                // The picture's offset is taken relative to frameTime and scaled by RESIZE,
                // matching the scale at which the picture was recorded.
                val offset = relativeTo(pictureData.offset, frameTime).scaleBy(RESIZE)
                hardwareRecordingCanvas.translate(offset.x, offset.y)
                hardwareRecordingCanvas.drawPicture(pictureData.picture)
            } finally {
                hardwareRecordingCanvas.restoreToCount(save)
            }
        }
    }

}
