/*
 * Lays out a draggable sheet. One position read from draggableState is mapped out of sourceRange
 * into a size, an offset and an elevation, which are chained onto a modifier. SheetContent.render
 * then draws the sheet with that modifier and elevation.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.AnchoredDraggableState

@Composable
fun SwipeAnchorContent(
    size: Float,
    draggableState: AnchoredDraggableState<*>, // anchoredDraggableState
    sourceRange: ClosedFloatingPointRange<Float>,
    sizeRange: ClosedFloatingPointRange<Float>,
    offsetRange: ClosedFloatingPointRange<Float>,
    sheetState: ScreenState,
    elevationRange: ClosedFloatingPointRange<Float>,
    callbacks: SearchCallbacks,
    scope: CoroutineScope,
) {
    var modifier: Modifier6 = SizeModifiers.modifierOf(0f, size, 1)
    modifier = SizeModifiers.resize(
        modifier,
        RangeMath.mapRange(BookingUiUtils.toFloatOrZero(draggableState), sourceRange, sizeRange, true)
    )
    modifier = OffsetModifiers.offset(
        AppUtilsKt2.withOnDraw(modifier, remember { DraggableStateLambda(draggableState, 0) }),
        RangeMath.mapRange(BookingUiUtils.toFloatOrZero(draggableState), sourceRange, offsetRange, false),
        0f,
        2
    )
    modifier = BookingUiHelpers.withAnimatedPosition(
        modifier,
        remember { NestedFlingCallback(1, draggableState, scope) },
        null
    )
    // Dragging is enabled only while sheetState.pending is null.
    val interceptor = ListStateUpdater.draggable(modifier, draggableState, Orientation.Vertical, sheetState.pending == null)
    val tiny = Dimens4.tiny
    val elevation = RangeMath.mapRange(BookingUiUtils.toFloatOrZero(draggableState), sourceRange, elevationRange, false)
    SheetContent.render(sheetState, callbacks, interceptor, elevation)
}
