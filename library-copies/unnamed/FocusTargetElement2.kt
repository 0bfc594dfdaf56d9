// Library copy of Compose UI's FocusTargetNode modifier element (Modifier.focusTarget(): identity equality, FocusTargetProperties inspector name); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Equality is identity with a fixed hash, so reapplying the element keeps the existing node.
 */
private object FocusTargetElement : ModifierNodeElement<FocusTargetNode>() {

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun create(): FocusTargetNode {
        return FocusTargetNode()
    }

    override fun hashCode(): Int {
        return -659549572
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "FocusTargetProperties"
    }

    /**
     * The element carries no properties to copy.
     */
    override fun update(node: FocusTargetNode) {
    }
}
