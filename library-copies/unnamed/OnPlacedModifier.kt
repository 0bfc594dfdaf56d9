// Library copy of Compose UI's OnPlacedElement (the private element behind Modifier.onPlaced, updating the internal OnPlacedNode); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class OnPlacedModifier(
    val onPlaced: (LayoutCoordinates) -> Unit,
) : ModifierNodeElement<OnPlacedNode>() {
    override fun create() = OnPlacedNode().also { it.onPlaced = onPlaced }

    /**
     * The existing node is kept and only its callback is replaced.
     */
    override fun update(node: OnPlacedNode) {
        node.onPlaced = onPlaced
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "onPlaced"
        properties["onPlaced"] = onPlaced
    }

    override fun hashCode(): Int {
        return onPlaced.hashCode()
    }

    /**
     * Lambdas are compared by identity, so a new lambda instance makes the element unequal and
     * triggers update.
     */
    override fun equals(other: Any?): Boolean {
        return other is OnPlacedModifier && onPlaced === other.onPlaced
    }
}
