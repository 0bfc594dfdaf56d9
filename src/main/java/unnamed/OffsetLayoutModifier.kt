package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp

/**
 * Reports the child's measured size, which may exceed maxWidth by offsetDp. For example, 300px
 * plus 16dp at density 2 gives 332px.
 */
fun Modifier.offset(offsetDp: Dp): Modifier {
    return this.layout { measurable, constraints ->
        val maxWidth = constraints.maxWidth
        // An unbounded width is measured as given: adding the offset to it would overflow.
        if (!constraints.hasBoundedWidth) return@layout measurable.measure(constraints).let { p -> layout(p.width, p.height) { p.placeRelative(0, 0) } }
        // Measure with the maximum width widened by the offset
        val placeable = measurable.measure(constraints.copy(maxWidth = offsetDp.roundToPx() + maxWidth))
        layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }
}
