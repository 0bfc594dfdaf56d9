package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.IntRect

/** A visible scrollable semantics node that ShelfComposables.collectScrollableNodes found, with its nesting depth. */
class ScrollableNodeInfo(
    val node: SemanticsNode,
    val depth: Int,
    val viewportBoundsInWindow: IntRect,
    val coordinates: LayoutCoordinates,
)

/** Receives each node that ShelfComposables.collectScrollableNodes finds. */
typealias ScrollableNodeCallback = (ScrollableNodeInfo) -> Unit
