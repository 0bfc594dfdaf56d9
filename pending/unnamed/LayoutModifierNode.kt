/*
 * A coordinator in the layout chain that hands measuring, intrinsic sizes and child placement to a
 * LayoutMeasureNode modifier, which works on the wrapped coordinator. measure records the
 * constraints and keeps the modifier's result, and placeAt later runs that result's placeChildren
 * through updateLayerBounds. A lookahead delegate is created at construction when the layout node
 * has a lookahead root, or later on demand. Drawing forwards to the wrapped coordinator and can
 * outline this coordinator's bounds.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.unit.IntOffset

class LayoutModifierNode(
    layoutNode: LayoutNode,
    modifier: LayoutMeasureNode
) : NodeCoordinator(layoutNode) {
    /**
     * The current modifier may be set again even if it has bit 0x200. A different one with that
     * bit throws before it is stored, as in init.
     */
    var modifier = modifier
        set(value) {
            if (value != field && (value.node.kindSet and 0x200) != 0) {
                throw ClassCastException()
            }
            field = value
        }

    /**
     * This is created at construction only when the layout node already has a lookahead root.
     * Otherwise it stays null until ensureLookaheadDelegateCreated runs.
     */
    var lookaheadDelegate: LayoutModifierLookaheadDelegate? =
        if (layoutNode.lookaheadRoot != null) {
            LayoutModifierLookaheadDelegate(this)
        } else {
            null
        }

    init {
        // Nodes whose kind set has bit 0x200 are rejected
        if ((modifier.node.kindSet and 0x200) != 0) {
            throw ClassCastException()
        }
    }

    override val tail: Modifier.Node
        get() = modifier.node

    override fun findLookaheadDelegate(): LookaheadDelegate? {
        return lookaheadDelegate
    }

    override fun ensureLookaheadDelegateCreated() {
        if (lookaheadDelegate == null) {
            lookaheadDelegate = LayoutModifierLookaheadDelegate(this)
        }
    }

    override fun measure(constraints: Constraints): Placeable {
        measurementConstraints = constraints
        // The modifier measures the wrapped coordinator under the same constraints, and its result
        // is kept for placeChildren in updateLayerBounds.
        measureResult = with(modifier) {
            measure(wrapped, constraints)
        }
        onMeasured()
        return this
    }

    override fun minIntrinsicWidth(height: Int) =
        with(modifier) { minIntrinsicWidth(wrapped, height) }

    override fun maxIntrinsicWidth(height: Int) =
        with(modifier) { maxIntrinsicWidth(wrapped, height) }

    override fun minIntrinsicHeight(width: Int) =
        with(modifier) { minIntrinsicHeight(wrapped, width) }

    override fun maxIntrinsicHeight(width: Int) =
        with(modifier) { maxIntrinsicHeight(wrapped, width) }

    override fun placeAt(
        position: IntOffset,
        zIndex: Float,
        layerBlock: (GraphicsLayerScope.() -> Unit)?
    ) {
        placeSelf(position, zIndex, layerBlock, null)
        updateLayerBounds()
    }

    override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: GraphicsLayer?) {
        placeSelf(position, zIndex, null, layerBlock)
        updateLayerBounds()
    }

    /**
     * Does nothing while shallow placing. Otherwise the wrapped coordinator sees this
     * coordinator's placedOnce only while the modifier places children, and it is reset to false
     * afterwards.
     */
    fun updateLayerBounds() {
        if (isShallowPlacing) {
            return
        }
        onPlaced()
        val wrapped = this.wrapped
        wrapped.placedOnce = placedOnce
        measureResult.placeChildren()
        wrapped.placedOnce = false
    }

    override fun performDraw(canvas: Canvas, graphicsLayer: GraphicsLayer?) {
        wrapped.draw(canvas, graphicsLayer)
        if (requireOwner(layoutNode).showLayoutBounds) {
            val wrapped = this.wrapped
            // Outline the bounds when they differ from the wrapped coordinator's
            if (wrapped != null && (!intSizeEquals(measuredSize, wrapped.measuredSize) || !intOffsetEquals(wrapped.position, 0L))) {
                // measuredSize holds the width in its high 32 bits and the height in its low 32
                // bits. For 100 by 40, the outline runs from (0.5, 0.5) to (99.5, 39.5), inset by
                // half the 1.0 stroke width.
                val size = measuredSize
                canvas.drawRect(
                    0.5f,
                    0.5f,
                    (size shr 32).toInt() - 0.5f,
                    (size and 0xffffffffL).toInt() - 0.5f,
                    boundsPaint
                )
            }
        }
    }

    override fun calculateAlignmentLine(alignmentLine: AlignmentLine): Int {
        lookaheadDelegate?.let { delegate ->
            val linesMap = delegate.cachedAlignmentLinesMap
            val index = linesMap.findKeyIndex(alignmentLine)
            // With a lookahead delegate, the answer comes from its cached map, and Int.MIN_VALUE
            // means that map has no entry for the line. Without a delegate, the value is computed.
            return if (index >= 0) linesMap.values[index] else Int.MIN_VALUE
        }
        return calculateAlignmentAndPlace(this, alignmentLine)
    }

    companion object {
        /**
         * One Paint is shared by every instance for the bounds outline.
         */
        val boundsPaint = Paint().apply {
            color = DebugColors.bounds
            style = PaintingStyle.Stroke
            strokeWidth = 1.0f
        }
    }
}
