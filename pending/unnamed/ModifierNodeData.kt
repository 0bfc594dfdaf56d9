package unnamed

import androidx.compose.ui.node.DrawModifierNode

/**
 * Pairs modifier data with a draw node that may be null.
 */
internal data class ModifierNodeData(
    val modifierData: ModifierData,
    val drawModifierNode: DrawModifierNode?,
)
