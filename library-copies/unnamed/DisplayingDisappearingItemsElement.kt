// Library copy of Compose Foundation's lazy layout DisplayingDisappearingItemsElement (draws the item animator's disappearing items); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

internal class DisplayingDisappearingItemsElement(
    val animator: DisappearingItemsAnimator
) : ModifierNodeElement<DisplayingDisappearingItemsNode>() {

    /**
     * Equality by animator lets an element with the same animator reuse the node without update.
     */
    override fun equals(other: Any?) = run {
        if (this === other) {
            true
        } else if (other !is DisplayingDisappearingItemsElement) {
            false
        } else animator == other.animator
    }

    override fun create(): DisplayingDisappearingItemsNode {
        val node = DisplayingDisappearingItemsNode()
        node.animator = animator
        return node
    }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun inspectableProperties(info: InspectorInfo) {
        info.name = "DisplayingDisappearingItemsElement"
    }

    /**
     * The animator is swapped only when it differs and the node is attached. The old animator has
     * its animations released and its index state reset. The new one points back at this node.
     */
    override fun update(node: DisplayingDisappearingItemsNode) {
        val current = node.animator
        val target = animator

        if (current != target && node.node.isAttached) {
            val previous = node.animator
            previous.releaseAnimations()
            previous.keyIndexMap = null
            previous.firstVisibleIndex = -1
            target.displayingNode = node
            node.animator = target
        }
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsElement(animator=$animator)"
    }
}
