// Library copy of androidx.compose.ui.draganddrop's root drag-and-drop modifier element (the owner's root drop node); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class RootDragAndDropElement(
    val owner: DragAndDropRoot,
) : ModifierNodeElement<RootDropNode>() {

    /**
     * This returns the owner's existing node instead of a new one, so update has nothing to copy.
     */
    override fun create() = owner.node

    override fun update(node: RootDropNode) {
        // no-op
    }

    override fun hashCode(): Int = owner.node.hashCode()

    /**
     * Equality is identity only, while hashCode follows the node.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun InspectorInfo.inspectableProperties() {
        name = "RootDragAndDropNode"
    }
}
