// Library copy of Compose Foundation's BringIntoViewRequesterElement (moves the node from the old requester to the new one on update); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class BringIntoViewRequesterElement(
    private val requester: EventDispatcher?
) : ModifierNodeElement<BringIntoViewRequesterNode>() {

    override fun create(): BringIntoViewRequesterNode {
        val bringIntoViewRequesterNode = BringIntoViewRequesterNode()
        bringIntoViewRequesterNode.requester = requester
        return bringIntoViewRequesterNode
    }

    /**
     * Compose calls update only when the new element is not equal to the old one, so this runs
     * only after the requester changes.
     */
    override fun update(node: BringIntoViewRequesterNode) {
        // We need to detach the requester associated with the current node
        // and attach a new requester.

        // Keep track of the requester we need to detach from.
        val originalRequester = node.requester
        if (originalRequester != null) {
            // Let's unregister the node from the requester.
            originalRequester.handlers.remove(node)
        }

        // Register the node with the new requester.
        requester?.handlers?.add(node)

        node.requester = requester
    }

    /**
     * This is what the layout inspector shows. It exposes the requester under the same name as the
     * modifier.
     */
    override fun InspectorInfo.inspectableProperties() {
        name = "bringIntoViewRequester"
        properties["bringIntoViewRequester"] = requester
    }

    /**
     * Equality depends on the requester alone. It decides whether Compose reuses the existing node
     * or calls update.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BringIntoViewRequesterElement) return false
        return requester == other.requester
    }

    override fun hashCode(): Int = requester.hashCode()
}
