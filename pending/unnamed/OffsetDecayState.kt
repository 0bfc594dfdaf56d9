/*
 * Tracks a zoom scale and a pan offset as animatable values, and computes the pan limits and the
 * re-anchored offsets for them. Sizes and offsets are passed as Longs that pack two floats, the
 * first in the high 32 bits and the second in the low 32 bits, and every method unpacks them with
 * shifts and masks. updatePosition records the incoming size in initialSize and derives the fitted
 * size held in velocity. bounds and calculateDecayPosition both read those two fields, so they
 * depend on updatePosition having run first.
 */
package unnamed

import androidx.compose.ui.geometry.Rect as FloatRect  // FloatRect was a merged copy of Compose's Rect

class OffsetDecayState(
    val velocityDecay: Interpolator,
) {
    var initialSize: Long = 0L
    /**
     * The scale starts at 1, and updateBounds gives it a lower bound of 0.9 and an upper bound of
     * 5.
     */
    val scale = animatableOf(1f).apply {
        val scaleMax = 5f
        val scaleMin = 0.9f
        updateBounds(scaleMin, scaleMax)
    }
    val offsetX = animatableOf(0f)
    val offsetY = animatableOf(0f)
    var velocity: Long = 0L
    val scope = androidx.compose.ui.input.pointer.util.VelocityTracker()

    /**
     * On each axis, half of the rectangle is half of how far the scaled fitted size exceeds
     * initialSize, clamped at zero. For example, a scaled width of 300 against an initial width of
     * 200 gives rawLeft 100, left -50 and right 50, while a scaled width below 200 gives zero
     * width.
     */
    fun bounds(maxDragDistance: Float): FloatRect {
        val baseSize = PackedSize.scaleOf(maxDragDistance, velocity)
        val rawLeft = maxOf(
            Float.fromBits((baseSize shr 32).toInt()) - Float.fromBits((initialSize shr 32).toInt()),
            0f
        )
        val left = -0.5f * rawLeft
        val rawTop = maxOf(
            Float.fromBits((baseSize and 0xFFFFFFFFL).toInt()) - Float.fromBits((initialSize and 0xFFFFFFFFL).toInt()),
            0f
        )
        val top = -0.5f * rawTop
        // Right and bottom mirror left and top, so the rectangle is always centred on the origin.
        val right = -left
        val bottom = -top
        return FloatRect(left, top, right, bottom)
    }

    val currentScaleFactor: Float
        get() = scale.value.toFloat()

    /**
     * An unspecified size is stored as 0L. When sameSize reports that the stored size matches 0L,
     * the fitted size in velocity is reset to 0L and the method returns before any division.
     */
    fun updatePosition(newPosition: Long) {
        // 9205357640488583168 is the packed (NaN, NaN) value of an unspecified size
        val size = if (newPosition == 9205357640488583168L) 0L else newPosition
        initialSize = size
        if (PackedSize.sameSize(size, 0L)) {
            velocity = 0L
            return
        }
        if (PackedSize.sameSize(0L, 0L)) {
            velocity = initialSize
            return
        }
        velocity = if ((Float.fromBits(0) / Float.fromBits(0)) >
            (Float.fromBits((initialSize shr 32).toInt()) / Float.fromBits((initialSize and 0xFFFFFFFFL).toInt()))
        ) {
            PackedSize.scaleOf(
                Float.fromBits((initialSize shr 32).toInt()) / Float.fromBits(0),
                0L
            )
        } else {
            PackedSize.scaleOf(
                Float.fromBits((initialSize and 0xFFFFFFFFL).toInt()) / Float.fromBits(0),
                0L
            )
        }
    }

    companion object {
        /**
         * The result is offX plus the current offset, shifted by the growth of the scaled fitted
         * size between the current scale factor and newScale, with that growth split around the
         * gesture point.
         */
        fun calculateDecayPosition(
            decayState: OffsetDecayState, newScale: Float, gestureCenter: Long,
            offX: Long
        ): Long {
            val fittedSize = decayState.velocity
            val initialSizeScaled =
                PackedSize.scaleOf(decayState.currentScaleFactor, fittedSize)
            val currentSizeScaled =
                PackedSize.scaleOf(newScale, decayState.velocity)
            val initialScaledWidth = Float.fromBits((initialSizeScaled shr 32).toInt())
            val initialScaledHeight = Float.fromBits((initialSizeScaled and 0xFFFFFFFFL).toInt())
            val scaledWidth = Float.fromBits((currentSizeScaled shr 32).toInt()) - initialScaledWidth
            val scaledHeight = Float.fromBits((currentSizeScaled and 0xFFFFFFFFL).toInt()) - initialScaledHeight

            // The anchor is the gesture point in scaled content coordinates: half of the overflow
            // of the scaled size past initialSize, plus the gesture coordinate minus the current
            // offset.
            val anchorX = (initialScaledWidth - Float.fromBits((decayState.initialSize shr 32).toInt())) * 0.5f +
                    (Float.fromBits((gestureCenter shr 32).toInt()) - decayState.offsetX.value)
            val anchorY = (initialScaledHeight - Float.fromBits((decayState.initialSize and 0xFFFFFFFFL).toInt())) * 0.5f +
                    (Float.fromBits((gestureCenter and 0xFFFFFFFFL).toInt()) - decayState.offsetY.value)

            // The adjustment is zero when the anchor sits at the middle of the scaled width. For
            // example, with a scaled width of 200 growing to 400 and anchorX 0, it is 200 * 0.5 -
            // 0 = 100. initialScaledWidth must be non-zero for the result to be finite.
            val widthAdjustment = scaledWidth * 0.5f - scaledWidth * anchorX / initialScaledWidth

            val heightAdjustment = 0.5f * scaledHeight - scaledHeight * anchorY / initialScaledHeight

            val x = Float.fromBits((offX shr 32).toInt()) + decayState.offsetX.value + widthAdjustment
            // The raw bits of y are masked to 32 bits when packed, so sign extension from a
            // negative float cannot overwrite x in the high half.
            val y = Float.fromBits((offX and 0xFFFFFFFFL).toInt()) + decayState.offsetY.value + heightAdjustment
            // pack x into the high and y into the low 32 bits
            return (y.toRawBits().toLong() and 0xFFFFFFFFL) or (x.toRawBits().toLong() shl 32)
        }
    }
}
