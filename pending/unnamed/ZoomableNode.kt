/*
 * A Compose modifier node that forwards every pointer event and every cancellation to two
 * delegated suspending pointer-input nodes, always the zoom one first and then the scroll one. On
 * each measure pass it records the child's size and hands it to the zoom state, then places the
 * child through PlacementLambda. A density change routes through the same cancellation path.
 */
package unnamed

import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.geometry.Size

internal class ZoomableNode(
    zoomState: OffsetDecayState,
    scrollGesturePropagation: ScrollGesturePropagation,
    gestureState: FloatAnimationLambda?,
    mouseWheelZoom: ShortcutMode,
) : DelegatingNode(),
    PointerInputModifierNode,
    LayoutModifierNode {
    var zoomState: OffsetDecayState = zoomState
    var isZoomEnabled: Boolean = true
    var isScrollEnabled: Boolean = true
    var scrollGesturePropagation: ScrollGesturePropagation = scrollGesturePropagation
    var gestureState: FloatAnimationLambda? = gestureState
    var mouseWheelZoom: ShortcutMode = mouseWheelZoom
    var hasPendingUpdate: Boolean? = null

    /**
     * Stays Size.Zero until the first measure pass runs.
     */
    var lastMeasuredSize: Size = Size.Zero

    /**
     * delegate attaches each child node to this one, so both follow its attach and detach.
     * ZoomableGestureHandler gets case 1 here and case 0 below.
     */
    val zoomPointerHandler = delegate(SuspendingPointerInputModifierNode(ZoomableGestureHandler(this, 1)))
    val scrollPointerHandler =
        delegate(
            SuspendingPointerInputModifierNode(ZoomableGestureHandler(this, 0)),
        )

    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize,
    ) {
        // On each pass the zoom handler sees the event before the scroll handler does.
        zoomPointerHandler.onPointerEvent(pointerEvent, pass, bounds)
        scrollPointerHandler.onPointerEvent(pointerEvent, pass, bounds)
    }

    override fun onCancelPointerInput() {
        zoomPointerHandler.onCancelPointerInput()
        scrollPointerHandler.onCancelPointerInput()
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        // The integer size becomes a float Size, for example 300×200 px gives Size(300f, 200f).
        val newSize = IntSize(placeable.measuredWidth, placeable.measuredHeight).toSize()
        lastMeasuredSize = newSize
        // zoomState receives the new size on every measure, before the layout and placement below.
        zoomState.updatePosition(newSize)
        return layout(
            placeable.width,
            placeable.height,
            placementBlock = PlacementLambda(2, placeable, this@ZoomableNode),
        )
    }

    override fun onDensityChange() {
        // Both handlers get the cancellation, ending any gesture in progress.
        onCancelPointerInput()
    }
}
