/*
 * Follows one horizontal drag gesture. It waits for a press and then for horizontal movement past
 * touch slop. After that it reports the start, each horizontal step, and either the end or a
 * cancel through the four callbacks.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitHorizontalPointerSlopOrCancellation
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

suspend fun AwaitPointerEventScope.ObserveFloatLambda(
    onDragStart: (Offset) -> Unit,
    onHorizontalDrag: (PointerInputChange, Float) -> Unit,
    onDragEnd: () -> Unit,
    onDragCancel: () -> Unit
) {
    // false lets a press count even if another handler has already consumed it.
    val firstDown = awaitFirstDown(false)
    // Horizontal distance travelled past the slop when the drag starts
    var overSlop = 0f
    // A null result, which happens when the pointer goes up or the slop wait is cancelled, returns
    // before any callback runs.
    val drag = awaitHorizontalPointerSlopOrCancellation(firstDown.id, firstDown.type) { _, over ->
        overSlop = over
    } ?: return
    onDragStart(drag.position)
    // The first report carries the distance past slop, so that movement is not lost.
    onHorizontalDrag(drag, overSlop)
    val completed = horizontalDrag(drag.id) { change ->
        onHorizontalDrag(change, change.positionChange().x)
    }
    // horizontalDrag returns true only when the pointer lifts normally.
    if (completed) {
        onDragEnd()
    } else {
        onDragCancel()
    }
}
