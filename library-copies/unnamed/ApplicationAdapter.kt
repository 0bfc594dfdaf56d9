package unnamed

import android.content.res.Resources
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.platform.AndroidComposeView
import java.util.Optional
import okhttp3.ResponseBody

// Library copy of Compose ui-graphics CanvasDrawScope's DrawContext.asDrawTransform() (TransformScope), out of the build: the build uses the library itself.
    // The pivot is a packed pair of float bits: x in the high 32 bits, y in the low 32 bits.
    override fun rotateAt(degrees: Float, pivot: Long) {
        // Translate to the pivot, rotate, then translate back, so the rotation turns about the
        // pivot. With pivot (10, 20) the calls are translate(10, 20), rotate, translate(-10, -20).
        val canvas = (delegate as ContextHandle).canvas
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, Float.fromBits(pivotYBits))
        canvas.rotate(degrees)
        canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    override fun scaleAt(x: Float, y: Float, pivot: Long) {
        // Same pivot sandwich as rotateAt. Swapping the order would scale about the origin
        // instead.
        val canvas = (delegate as ContextHandle).canvas
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, Float.fromBits(pivotYBits))
        canvas.scale(x, y)
        canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    override fun translate(x: Float, y: Float) {
        val canvas = (delegate as ContextHandle).canvas
        canvas.translate(x, y)
    }

    override fun concatMatrix(matrix: FloatArray) {
        (delegate as ContextHandle).canvas.concat(Matrix(matrix))
    }

    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: ClipOp) {
        (delegate as ContextHandle).canvas.clipRect(left, top, right, bottom, clipOp)
    }

    override fun clipPath(path: DrawPath) {
        val canvas = (delegate as ContextHandle).canvas
        canvas.clipPath(path, ClipOp.Intersect)
    }

    /**
     * This shrinks the drawing size by the insets and moves the origin to the top-left inset. Size
     * 100x50 with left 10, top 5, right 20, bottom 5 gives 70x40 and translate(10, 5).
     */
    override fun clipInset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawParams = delegate as ContextHandle
        val canvas = drawParams.canvas
        val width = drawParams.size.width - (right + left)
        val height = drawParams.size.height - (bottom + top)
        val clipped = Size(width, height)
        // The negated comparisons also reject NaN, and they check before any state changes.
        if (!(clipped.width >= 0f) || !(clipped.height >= 0f)) {
            throw IllegalArgumentException(
                "Width and height must be greater than or equal to zero"
            )
        }
        // Only the recorded size and the origin change; the canvas clip itself is left as it is.
        drawParams.size = clipped
        canvas.translate(left, top)
    }

    override val size: Size
        get() = (delegate as ContextHandle).size

// Library copy of Compose ui's internal MotionEvent-to-pointer-event conversion (PointerInputEventProcessor), out of the build: the build uses the library itself.
    /**
     * The map keeps the last snapshot of every pointer that is down. Each change pairs the current
     * sample with that snapshot. A pointer with no snapshot reports its current time and position
     * as previous, and not pressed.
     */
    fun convertPointerEvents(event: PointerInputBatch, view: AndroidComposeView): ProcessedPointerEvent {
        val map = delegate as PointerIdMap
        val result = PointerIdMap((event.changes as List<*>).size)
        val samples = event.changes as List<*>
        val size = samples.size
        for (i in 0 until size) {
            val sample = samples[i] as PointerSample
            val id = sample.id
            val eventPosition = map.get(id) as PointerSnapshot?
            val uptime: Long
            val offsetLocation: Offset
            val pressed: Boolean
            if (eventPosition == null) {
                uptime = sample.uptime
                offsetLocation = sample.position
                pressed = false
            } else {
                uptime = eventPosition.uptime
                pressed = eventPosition.down
                // The stored screen position is mapped with the view's current transform, so the
                // previous position shares the current local coordinates.
                offsetLocation = view.screenToLocal(eventPosition.positionOnScreen)
            }

            result.put(
                sample.id, PointerChange(
                    sample.id,
                    sample.uptime,
                    sample.position,
                    sample.down,
                    sample.pressure,
                    uptime,
                    offsetLocation,
                    pressed,
                    sample.type,
                    sample.activeHover,
                    sample.historical,
                    sample.scrollDelta
                )
            )

            // The map is updated only after the change is built, so each change compares against
            // the prior event. A pointer that goes up is dropped and looks new next time.
            val down = sample.down
            if (down) {
                map.put(id, PointerSnapshot(sample.uptime, sample.positionOnScreen, down))
            } else {
                map.remove(id)
            }
        }

        return ProcessedPointerEvent(result, event)
    }

// Library copy of a library image decoder factory (createDecoder over Resources; DecoderFactory), out of the build: the build uses the library itself.
    override fun createDecoder(source: DecodeSource): Decoder {
        return ResourcesDecoder(delegate as Resources, DecodeDefaults.DEFAULT)
    }

// Library copy of Retrofit OptionalConverterFactory's OptionalConverter (BodyConverter), out of the build: the build uses the library itself.
    override fun getOptionalBody(value: Any?): Any? {
        val body = value as ResponseBody
        // A null result becomes an empty Optional.
        return Optional.ofNullable((delegate as BodyConverter).getOptionalBody(body))
    }
