// Library copy of Compose Material 3 (androidx.compose.material3.pulltorefresh) PullToRefreshModifierNode, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.pow

/**
 * Nested scroll node that turns scrolling past a limit into an overscroll offset and animates it back.
 */
class OverscrollNode(
    var enabled: Boolean,
    var onOverscrollLimit: OnLimitCallback,
    var overscrollController: OverscrollController,
    var maxOverscrollDp: Float,
) : DelegatingNode(), NestedScrollConnection {
    /** Specifies if this composable can accept additional input from the limit of the parent's scroll. */
    var canOverscroll = true

    /**
     * Delegated in onAttach, so it is drawn as part of this node and shares its attachment
     * lifecycle.
     */
    val effectNode = OverscrollEffectNode(this, null)

    /**
     * Drawn distance derived from offset, damped to half and eased beyond the limit; offset is the
     * raw accumulated scroll.
     */
    val displacement = mutableFloatStateOf(0f)
    val offset = mutableFloatStateOf(0f)

    /**
     * Property updates do not invalidate this node automatically; redraws come from the frame loop
     * in onAttach.
     */
    override val shouldAutoInvalidate = false

    override fun onAttach() {
        delegate(effectNode)

        // Redraws the effect node every frame until enabled.
        coroutineScope.launch {
            while (true) {
                withFrameNanos {}
                if (enabled) break
                effectNode.invalidateDraw()
            }
        }

        // maxOverscrollPx uses requireDensity, so this must run only after the node is attached.
        setDisplacement(if (enabled) maxOverscrollPx().toFloat() else 0f)
    }

    /**
     * Only upward (negative y) user deltas are taken before the child scrolls, so pulling back
     * shrinks the offset first. Nothing is consumed while the release animation runs.
     */
    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource,
    ): Offset =
        if (overscrollController.animatable.isRunning || !canOverscroll || source != NestedScrollSource.UserInput) {
            Offset.Zero
        } else {
            when {
                available.y < 0 -> consumeOverscroll(available)
                else -> Offset.Zero
            }
        }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset =
        if (overscrollController.animatable.isRunning || !canOverscroll || source != NestedScrollSource.UserInput) {
            Offset.Zero
        } else {
            // Post-scroll handles whatever the child left over, in either direction.
            val deltaConsumed = consumeOverscroll(available)
            deltaConsumed
        }

    /**
     * The returned velocity is the consumed part, so animateToOffset decides how much fling the
     * child still receives.
     */
    override suspend fun onPreFling(available: Velocity): Velocity = Velocity(0f, animateToOffset(available.y))

    fun consumeOverscroll(available: Offset): Offset =
        if (enabled) {
            Offset.Zero
        } else {
            val preOffset = offset.floatValue

            // The offset never goes negative. With offset 80 and y -30 it becomes 50 and -30 is
            // consumed; at offset 0, any upward delta consumes nothing.
            val postScrollOffset = (preOffset + available.y).coerceAtLeast(0f)

            val consumed = postScrollOffset - offset.floatValue
            setOffset(postScrollOffset)

            // With max 100 px: offset 150 gives 75. Offset 300 gives x 0.5, outQuad 0.4375 and
            // displacement 143.75. x is capped at 2, so displacement never exceeds twice the max.
            val newDisplacement =
                if (offset.floatValue * 0.5f <= maxOverscrollPx()) {
                    offset.floatValue * 0.5f
                } else {
                    val x = (abs(offset.floatValue * 0.5f / maxOverscrollPx()) - 1).coerceIn(0f, 2f)
                    val outQuad = x - x.pow(2) / 4
                    maxOverscrollPx() * outQuad + maxOverscrollPx()
                }

            setDisplacement(newDisplacement)

            Offset(0.toFloat(), consumed)
        }

    fun maxOverscrollPx(): Int = with(requireDensity()) { maxOverscrollDp.dp.roundToPx() }

    /**
     * This behaves like a spring to the neutral position (0f) in the interaction.
     */
    suspend fun animateToOffset(velocityY: Float): Float {
        if (enabled) {
            return 0f
        } else {
            // The limit callback fires before the release animation, based on the offset the
            // gesture reached.
            if (offset.floatValue * 0.5f > maxOverscrollPx()) {
                onOverscrollLimit()
            }

            // Both branches reset to 0. The branch only decides whether the fling velocity is
            // consumed (0) or passed on unchanged.
            if (offset.floatValue == 0f || velocityY < 0) {
                // We are released, or moving against the limit.
                animateRelease()
                setOffset(0f)
                return 0f
            } else {
                animateRelease()
                setOffset(0f)
                // Velocity is unchanged.
                return velocityY
            }
        }
    }

    suspend fun animateRelease() {
        try {
            // finally resets offset and displacement even if the animation is cancelled.
            overscrollController.animatable.animateTo(0f)
        } finally {
            setOffset(0f)
            setDisplacement(0f)
        }
    }

    suspend fun animateReleaseFor(node: OverscrollNode) {
        try {
            node.overscrollController.animatable.animateTo(1f)
        } finally {
            // The check is needed because maxOverscrollPx calls requireDensity, which needs an
            // attached node.
            if (node.isAttached) {
                node.setOffset(node.maxOverscrollPx().toFloat())
                node.setDisplacement(node.maxOverscrollPx().toFloat())
            }
        }
    }

    fun setOffset(newOffset: Float) {
        offset.floatValue = newOffset
    }

    fun setDisplacement(newDisplacement: Float) {
        displacement.floatValue = newDisplacement
    }
}
