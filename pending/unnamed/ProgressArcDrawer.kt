/*
 * A draw callback whose kind is set by the constructor used. Kind 0 calls ip6.w with color at the
 * top centre and, unless the skeleton state is last, calls ip6.g0 along a vertical line from there
 * to the bottom. Kind 1 draws a full ring in color, then an arc from 270 degrees in brushColor
 * whose sweep is strokeWidth taken as a fraction of a turn.
 */
package unnamed

class ProgressArcDrawer : (Any?) -> Any? {
    val kind: Int
    val strokeWidth: Float
    val color: Long
    val state: Any?
    val brushColor: Long

    constructor(strokeWidth: Float, color: Long, state: qai, brushColor: Long) {
        kind = 1
        this.strokeWidth = strokeWidth
        this.color = color
        this.state = state
        this.brushColor = brushColor
    }

    constructor(color: Long, strokeWidth: Float, state: SkeletonAnimationState, brushColor: Long) {
        kind = 0
        this.color = color
        this.strokeWidth = strokeWidth
        this.state = state
        this.brushColor = brushColor
    }

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val state = this.state as SkeletonAnimationState
                val drawScope = arg as ip6
                // The size is packed like the offsets, with width in the high 32 bits and height
                // in the low 32 bits.
                val width = Float.fromBits((drawScope.getSize_NH_jbRc() shr 32).toInt())
                val height = Float.fromBits((drawScope.getSize_NH_jbRc() and 0xffffffffL).toInt())
                val centerX = width / 2

                // Offsets are packed with x in the high and y in the low 32 bits.
                val circleCenter = (strokeWidth.toRawBits().toLong() and 0xffffffffL) or
                    (centerX.toRawBits().toLong() shl 32)
                // With width 200 and strokeWidth 8 the centre is (100, 8), one stroke width below
                // the top.
                ip6.w(drawScope, color, strokeWidth, circleCenter, null, 0, 120)

                val isLast = when (state) {
                    is SkeletonAnimationState.Visible -> state.isLast
                    is SkeletonAnimationState.WithProgress -> state.isLast
                    is SkeletonAnimationState.Complete -> state.isLast
                }
                if (isLast) {
                    return Unit
                }

                val lineWidth = drawScope.c0(TimelineDefaults.lineWidth)
                // The line runs from (centerX, 2 × strokeWidth) to (centerX, height); with
                // strokeWidth 8 and height 120 it spans y 16 to 120.
                val lineStart = ((strokeWidth * 2).toRawBits().toLong() and 0xffffffffL) or
                    (centerX.toRawBits().toLong() shl 32)
                val lineEnd = (height.toRawBits().toLong() and 0xffffffffL) or
                    (centerX.toRawBits().toLong() shl 32)
                ip6.g0(drawScope, brushColor, lineStart, lineEnd, lineWidth, 0, 496)
                return Unit
            }

            else -> {
                val stroke = this.state as qai
                val drawScope = arg as ip6
                // In this kind strokeWidth holds progress, so 0.25 gives a 90-degree sweep, drawn
                // after the background ring so it lies on top.
                val sweepAngle = 360.0f * strokeWidth
                CircularProgressDrawer.drawProgressArc(drawScope, 0.0f, 360.0f, color, stroke)
                CircularProgressDrawer.drawProgressArc(drawScope, 270.0f, sweepAngle, brushColor, stroke)
                return Unit
            }
        }
    }
}
