/*
 * Measures its one child with the given constraints and places it at the origin at the child's own
 * size. Along the way it reports that size and the constraints to measureBlock and pushes the
 * returned state into stateHolder as a new target.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.animation.core.TransitionState

internal class MeasureLayoutModifierNode : Modifier.Node(), LayoutModifierNode {
    lateinit var stateHolder: TransitionState
    lateinit var measureBlock: (IntSize, Constraints) -> Pair<ValueSource, Any?>
    lateinit var placeholderState: Orientation

    private var hasMeasured = false

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)

        // Runs on every non-lookahead pass, but only on the first lookahead pass since attach.
        if (!(isLookingAhead && hasMeasured)) {
            val newSize = IntSize(placeable.width, placeable.height)

            val (state, transitionType) = measureBlock(newSize, constraints)

            val holder = stateHolder
            val current = holder.currentValue()

            // An unchanged state leaves the holder alone.
            if (current != state) {
                holder.targetState.value = state

                // Skips the label write when the holder is already moving toward this transition
                // type.
                if (!holder.isTransitioningTo(transitionType)) {
                    holder.label.value = transitionType
                }
            }
        }

        hasMeasured = isLookingAhead || hasMeasured

        return layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }

    /**
     * Reset so a reattached node reports again on its next lookahead pass.
     */
    override fun onDetach() {
        hasMeasured = false
    }
}
