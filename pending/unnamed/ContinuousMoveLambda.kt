/*
 * A suspendable action tied to a ModifierNode and an OffsetUtils delta, where kind picks between
 * two ways of driving the node's angleAnimator. Kind 0 adds the delta to the node's stored drag
 * point and turns that point's direction from the center into an angle. It animates to that angle,
 * then snaps through ClockUtils. Any other kind passes the delta, radius, enabled flag, center and
 * spec straight to ClockUtils.animateTo. Both paths unpack the delta from the 64-bit packedValue:
 * x from the high 32 bits, y from the low 32.
 */
package unnamed

import kotlin.math.atan2

internal class ContinuousMoveLambda(val owner: ModifierNode, val offset: OffsetUtils, val kind: Int) {

    /**
     * Only kind 0 selects rotateBy; every other value, including negative ones, falls through to
     * animateBy.
     */
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                return ContinuousMoveLambda.rotateBy(owner, offset)
            }

            else -> {
                return ContinuousMoveLambda.animateBy(owner, offset)
            }
        }
    }

    companion object {
        private suspend fun animateBy(owner: ModifierNode, offset: OffsetUtils) {
            val animator = owner.angleAnimator
            // The high half holds x's float bits and the low half y's, and masking with 0xFFFFFFFF
            // keeps x's sign bit out of y.
            val deltaX = Float.fromBits((offset.packedValue shr 32).toInt())
            val deltaY = Float.fromBits((offset.packedValue and 0xFFFFFFFFL).toInt())
            val radius = owner.radius()
            val enabled = owner.enabled
            val centerState = owner.center
            val center = (centerState.value as OffsetValue).packedValue
            val animationSpec = owner.animationSpec
            ClockUtils.animateTo(animator, deltaX, deltaY, radius, enabled, center, animationSpec)
        }

        private suspend fun rotateBy(owner: ModifierNode, offset: OffsetUtils) {
            val centerState = owner.center
            val startX = owner.dragX
            val deltaX = Float.fromBits((offset.packedValue shr 32).toInt())
            // The drag point accumulates across calls, so each delta moves it on from wherever the
            // previous call left it rather than from the center.
            owner.dragX = startX + deltaX
            val startY = owner.dragY
            val deltaY = Float.fromBits((offset.packedValue and 0xFFFFFFFFL).toInt())
            owner.dragY = startY + deltaY
            val animator = owner.angleAnimator
            val y = owner.dragY
            val centerValue = centerState.value as OffsetValue
            val centerY = (centerValue.packedValue and 0xFFFFFFFFL).toInt()
            val x = owner.dragX
            val centerOffset = centerState.value as OffsetValue
            val packedCenter = centerOffset.packedValue
            val centerX = (packedCenter shr 32).toInt()
            val dy = y - centerY
            val dx = x - centerX
            // atan2 returns the direction from the center to the drag point in the range (-π, π].
            val angle = atan2(dy.toDouble(), dx.toDouble()).toFloat()
            // Shift by a quarter turn and wrap the angle into [0, 2π)
            val shifted = angle - 1.5707964f
            // Since the angle is at most π, the shifted value is at most π/2 and one added 2π
            // always lands in range: an angle of 0 gives -π/2, which becomes 3π/2, while π/2 gives
            // 0 and stays.
            val normalized = if (shifted < 0f) {
                shifted + 6.2831855f
            } else {
                shifted
            }
            val animationSpec = owner.animationSpec
            // animateToAngle suspends, so the animator, drag point, radius and center below are
            // read again after it returns rather than reused from the earlier locals.
            animator.animateToAngle(normalized, animationSpec, false)
            val finalAnimator = owner.angleAnimator
            val finalX = owner.dragX
            val finalY = owner.dragY
            val radius = owner.radius()
            val finalCenter = centerState.value as OffsetValue
            ClockUtils.snapTo(finalAnimator, finalX, finalY, radius, finalCenter.packedValue)
        }
    }
}
