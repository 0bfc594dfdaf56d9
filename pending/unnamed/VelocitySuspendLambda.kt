package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset

/**
 * Press handler that stores the x and y of the pressed position on the node.
 */
internal fun recordPressPosition(node: RepeatableNode2): suspend GestureScope.(Offset) -> Unit = { offset ->
    node.repeatCount = offset.x
    node.elapsedMs = offset.y
}

/**
 * Press handler that converts the pressed position along the controller's axis
 * (mirrored when reversed) into an offset relative to the current offset.
 */
internal fun updatePressOffset(controller: PickerStateController): suspend GestureScope.(Offset) -> Unit = { offset ->
    val targetOffset =
        if (controller.orientation == Orientation.Vertical) {
            // The vertical axis ignores reversed.
            offset.y
        } else if (controller.reversed) {
            // Mirrored: with extent 100 and x 30, the target is 70. If the current offset is 20,
            // callback receives 50.
            controller.extent.floatValue - offset.x
        } else {
            offset.x
        }
    val delta = targetOffset - controller.offset.floatValue
    controller.callback.floatValue = delta
}
