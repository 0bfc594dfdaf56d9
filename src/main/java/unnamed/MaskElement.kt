/*
 * Modifier element that creates a SimpleModifierNode and leaves it unchanged on update. The
 * inspector shows it as ampMask, with mode as its value.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal data class MaskElement(val mode: String) : ModifierNodeElement<SimpleModifierNode>() {
    override fun create() = SimpleModifierNode()

    override fun update(node: SimpleModifierNode) = Unit

    override fun InspectorInfo.inspectableProperties() {
        name = "ampMask"
        value = mode
    }
}
