/*
 * Drives edge overscroll effects from scroll and fling input, using a shared EdgeEffectSet.
 * Positions, sizes and velocities are packed into Longs as float bits, with x or width in the high
 * 32 bits and y or height in the low 32 bits. The compute*Delta methods feed the matching axis of
 * a scroll delta to one edge effect and return the pixels counted as consumed. applyToFling lets
 * effects that are already pulled take part of a fling, absorbs the rest into an edge effect, and
 * then releases all of them. containerSize must be set to a non-zero size before pulls, because
 * every delta is divided by it. Visible changes are signalled by writing updateTrigger through
 * invalidate.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.DelegatingNode
import kotlin.math.roundToInt
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Velocity

internal class StretchOverscrollNode(
    context: Context,
    private val density: Density,
    overscrollColor: Long,
    paddingValues: PaddingValues,
) : IconTint {
    internal val edgeEffects: EdgeEffectSet = EdgeEffectSet(overscrollColor.colorIntValue, context)
    /**
     * The stored value is always Unit, so whether a write notifies observers depends on
     * updatePolicy.
     */
    private val updateTrigger = mutableStateOf(Unit, StatePolicies.updatePolicy)
    // Both packed halves are NaN: no position recorded
    private var totalDelta: Long = 0x7FC000007FC00000L
    private var maxOffset: Long = -1L
    private val delegateNode: DelegatingNode

    init {
        // The delegate is chosen by SDK level. The S-and-newer delegate and the legacy one both
        // receive this node and the shared edgeEffects, and only the legacy one also gets
        // paddingValues.
        val delegateNodeFactory = LazyFactory { DelegateFactory(overscrollModifier = this) }
        delegateNode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            StretchDelegateS31(delegateNodeFactory, this, edgeEffects)
        } else {
            StretchDelegateLegacy(delegateNodeFactory, this, edgeEffects, paddingValues)
        }
    }

    /**
     * Property initializers and init blocks run in declaration order. While the init block above
     * runs, ready is still false, so invalidate does nothing during construction.
     */
    private val ready = true
    /**
     * Cleared in applyToFling right after the fling has been performed.
     */
    var absorbing: Boolean = false

    /**
     * Releases each of the four primary effects that exist. It requests a redraw if any of them is
     * still animating afterwards. The second* effects are not released here.
     */
    fun releaseEdgeEffects() {
        var needsInvalidation = false
        edgeEffects.top?.let {
            it.onRelease()
            needsInvalidation = !it.isFinished
        }
        edgeEffects.bottom?.let {
            it.onRelease()
            needsInvalidation = !it.isFinished || needsInvalidation
        }
        edgeEffects.left?.let {
            it.onRelease()
            needsInvalidation = !it.isFinished || needsInvalidation
        }
        edgeEffects.right?.let {
            it.onRelease()
            needsInvalidation = !it.isFinished || needsInvalidation
        }
        if (needsInvalidation) {
            invalidate()
        }
    }

    /**
     * The velocity flows through three stages: partly consumed by pulled effects, then performed,
     * then absorbed.
     */
    suspend fun Velocity.applyToFling(performFling: suspend (Velocity) -> Velocity) {
        val edgeEffects = edgeEffects
        // With no measured size there is nothing to stretch against, so the whole velocity goes to
        // performFling unchanged.
        if (containerSize.isZeroSize) {
            performFling(this)
            return
        }

        // A left pull moving back (x < 0) consumes x. A right pull moving back (x > 0) passes -x
        // and negates the result. Either way consumeFlingVelocity gets a negative velocity, scaled
        // against the width from the high bits.
        val velocityLeft = if (EdgeEffectSet.isPulling(edgeEffects.left) && x < 0f) {
            edgeEffects.getOrCreateLeft()
                .consumeFlingVelocity(x, Float.fromBits((containerSize shr 32).toInt()), density)
        } else if (EdgeEffectSet.isPulling(edgeEffects.right) && x > 0f) {
            -edgeEffects.getOrCreateRight()
                .consumeFlingVelocity(-x, Float.fromBits((containerSize shr 32).toInt()), density)
        } else {
            0f
        }

        // Same scheme vertically for top and bottom, using the height from the low bits.
        val velocityTop = if (EdgeEffectSet.isPulling(edgeEffects.top) && y < 0f) {
            edgeEffects.getOrCreateTop()
                .consumeFlingVelocity(y, Float.fromBits((containerSize and 0xffffffffL).toInt()), density)
        } else if (EdgeEffectSet.isPulling(edgeEffects.bottom) && y > 0f) {
            -edgeEffects.getOrCreateBottom()
                .consumeFlingVelocity(-y, Float.fromBits((containerSize and 0xffffffffL).toInt()), density)
        } else {
            0f
        }

        val flingVelocity = Velocity(velocityLeft, velocityTop)
        if (flingVelocity != Velocity.Zero) {
            invalidate()
        }

        // Trace: a velocity of (0, 3000) with nothing consumed by effects is performed as (0,
        // 3000). If performFling returns (0, 1000), leftOverVelocity is (0, 2000), so the top
        // effect absorbs 2000.
        val performFlingVelocity = this - flingVelocity
        val unusedPerformFlingVelocity = performFling(performFlingVelocity)
        val leftOverVelocity = performFlingVelocity - unusedPerformFlingVelocity
        absorbing = false
        // Positive x goes to the left effect. Negative x goes to the right effect, negated so
        // onAbsorb always gets a positive int.
        if (leftOverVelocity.x > 0f) {
            val effect = edgeEffects.getOrCreateLeft()
            val velocity = leftOverVelocity.x.roundToInt()
            // From S the velocity is always absorbed. Before S it is absorbed only into a finished
            // effect, and otherwise it is dropped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                effect.onAbsorb(velocity)
            } else if (effect.isFinished) {
                effect.onAbsorb(velocity)
            }
        } else if (leftOverVelocity.x < 0f) {
            val effect = edgeEffects.getOrCreateRight()
            val velocity = -leftOverVelocity.x.roundToInt()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                effect.onAbsorb(velocity)
            } else if (effect.isFinished) {
                effect.onAbsorb(velocity)
            }
        }

        // Vertical counterpart: positive y goes to the top effect, and negated negative y goes to
        // the bottom effect.
        if (leftOverVelocity.y > 0f) {
            val effect = edgeEffects.getOrCreateTop()
            val velocity = leftOverVelocity.y.roundToInt()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                effect.onAbsorb(velocity)
            } else if (effect.isFinished) {
                effect.onAbsorb(velocity)
            }
        } else if (leftOverVelocity.y < 0f) {
            val effect = edgeEffects.getOrCreateBottom()
            val velocity = -leftOverVelocity.y.roundToInt()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                effect.onAbsorb(velocity)
            } else if (effect.isFinished) {
                effect.onAbsorb(velocity)
            }
        }

        // Releasing last also triggers the redraw needed while absorbed effects animate.
        releaseEdgeEffects()
    }

    /**
     * Returns the position divided by the container size, packed as two floats. An unspecified
     * position is replaced by [defaultOffset] of the container size first.
     */
    fun getNormalizedOffset(): Long {
        var offset = totalDelta
        // The mask clears the sign bit of each half, so a NaN pair with either sign counts as
        // unset.
        if ((offset and 0x7fffffff7fffffffL) == 0x7FC000007FC00000L) {
            offset = containerSize.defaultOffset()
        }

        val normalizedXOffset =
            Float.fromBits((offset shr 32).toInt()) / Float.fromBits((containerSize shr 32).toInt())
        val normalizedYOffset =
            Float.fromBits((offset and 0xffffffffL).toInt()) / Float.fromBits((containerSize and 0xffffffffL).toInt())

        // Example: container 200x400 with offset (50, 100) gives (0.25, 0.25), repacked with x in
        // the high bits.
        return (normalizedYOffset.toRawBits().toLong() and 0xffffffffL) or
            (normalizedXOffset.toRawBits().toLong() shl 32)
    }

    /**
     * Has no effect until construction has finished.
     */
    fun invalidate() {
        if (ready) {
            updateTrigger.value = Unit
        }
    }

    /**
     * Pulls the bottom effect with the y component of availableScroll, as a fraction of the
     * height, and returns pixels consumed.
     */
    fun computeBottomDelta(availableScroll: Long): Float {
        val normalizedOffsetX = Float.fromBits((getNormalizedOffset() shr 32).toInt())
        val availableY = Float.fromBits((availableScroll and 0xffffffffL).toInt())
        val pullDelta = availableY / Float.fromBits((containerSize and 0xffffffffL).toInt())
        val effect = edgeEffects.getOrCreateBottom()
        // The bottom effect is pulled with the opposite sign of the delta. consumedPixels flips it
        // back. Example: availableY -40 at height 400 gives consumed 0.1.
        var consumed = -pullDelta
        // Bottom and left use one minus the normalized cross-axis offset, while top and right use
        // it directly.
        val displacement = 1 - normalizedOffsetX
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            consumed = EdgeEffectApi31.onPullDistance(effect, consumed, displacement)
        } else {
            effect.onPull(consumed, displacement)
        }
        val consumedPixels = Float.fromBits((containerSize and 0xffffffffL).toInt()) * -consumed
        // Before S, distance is taken as 0 and consumed is untouched by onPull, so height *
        // -(-pullDelta) returns exactly availableY. From S, onPullDistance decides the amount.
        val distance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) EdgeEffectApi31.getDistance(effect) else 0f
        // While the effect still shows, the whole scroll counts as consumed
        return if (distance == 0f) consumedPixels else availableY
    }

    /**
     * Left edge: availableX over the width, pulled unnegated. Example: 20 px at width 200 is a 0.1
     * pull.
     */
    fun computeLeftDelta(availableScroll: Long): Float {
        val normalizedOffsetY = Float.fromBits((getNormalizedOffset() and 0xffffffffL).toInt())
        val availableX = Float.fromBits((availableScroll shr 32).toInt())
        var consumed = availableX / Float.fromBits((containerSize shr 32).toInt())
        val effect = edgeEffects.getOrCreateLeft()
        val displacement = 1 - normalizedOffsetY
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            consumed = EdgeEffectApi31.onPullDistance(effect, consumed, displacement)
        } else {
            effect.onPull(consumed, displacement)
        }
        val consumedPixels = Float.fromBits((containerSize shr 32).toInt()) * consumed
        val distance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) EdgeEffectApi31.getDistance(effect) else 0f
        return if (distance == 0f) consumedPixels else availableX
    }

    /**
     * Right edge: mirror of the left, with the pull negated and the normalized y offset used as
     * given.
     */
    fun computeRightDelta(availableScroll: Long): Float {
        val normalizedOffsetY = Float.fromBits((getNormalizedOffset() and 0xffffffffL).toInt())
        val availableX = Float.fromBits((availableScroll shr 32).toInt())
        val pullDelta = availableX / Float.fromBits((containerSize shr 32).toInt())
        val effect = edgeEffects.getOrCreateRight()
        var consumed = -pullDelta
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            consumed = EdgeEffectApi31.onPullDistance(effect, consumed, normalizedOffsetY)
        } else {
            effect.onPull(consumed, normalizedOffsetY)
        }
        val consumedPixels = Float.fromBits((containerSize shr 32).toInt()) * -consumed
        val distance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) EdgeEffectApi31.getDistance(effect) else 0f
        return if (distance == 0f) consumedPixels else availableX
    }

    /**
     * Top edge: availableY over the height, pulled unnegated, with the normalized x offset as
     * displacement.
     */
    fun computeTopDelta(availableScroll: Long): Float {
        val normalizedOffsetX = Float.fromBits((getNormalizedOffset() shr 32).toInt())
        val availableY = Float.fromBits((availableScroll and 0xffffffffL).toInt())
        var consumed = availableY / Float.fromBits((containerSize and 0xffffffffL).toInt())
        val effect = edgeEffects.getOrCreateTop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            consumed = EdgeEffectApi31.onPullDistance(effect, consumed, normalizedOffsetX)
        } else {
            effect.onPull(consumed, normalizedOffsetX)
        }
        val consumedPixels = Float.fromBits((containerSize and 0xffffffffL).toInt()) * consumed
        val distance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) EdgeEffectApi31.getDistance(effect) else 0f
        return if (distance == 0f) consumedPixels else availableY
    }

    var containerSize: Long = 0L
        set(value) {
            val wasZero = field.isEqual(0L)
            val unchanged = value.isEqual(field)
            field = value
            if (!unchanged) {
                // Each float half is rounded and repacked. Example: 200.6 x 399.4 becomes 201 x
                // 399.
                val roundedWidth = Float.fromBits((value shr 32).toInt()).roundToInt()
                val intSize = (Float.fromBits((value and 0xffffffffL).toInt()).roundToInt().toLong() and 0xffffffffL) or
                    (roundedWidth.toLong() shl 32)

                edgeEffects.size = intSize
                val width = (intSize shr 32).toInt()
                val height = (intSize and 0xffffffffL).toInt()
                // Left and right effects are laid out rotated, so their size is swapped
                edgeEffects.top?.setSize(width, height)
                edgeEffects.bottom?.setSize(width, height)
                edgeEffects.left?.setSize(height, width)
                edgeEffects.right?.setSize(height, width)
                // The second* effects get the same sizes, swapped for the sideways ones.
                edgeEffects.secondTop?.setSize(width, height)
                edgeEffects.secondBottom?.setSize(width, height)
                edgeEffects.secondLeft?.setSize(height, width)
                edgeEffects.secondRight?.setSize(height, width)
            }

            // The first size set from zero, or a repeat of the same size, leaves the effects
            // alone. Any later change releases them.
            if (wasZero || unchanged) return

            releaseEdgeEffects()
        }
}
