// Library copy of Compose UI's NodeChain.Differ (the modifier node chain diff state: the node before the children, its offset, old and new elements, dirty flag); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.NodeChain

internal class NodeChainDiffer(
    nodes: NodeChain,
    beforeChildrenNode: Modifier.Node,
    beforeChildrenOffsetToFirstChild: Int,
    oldLayoutNodes: hcc,
    newLayoutNodes: hcc,
    beforeChildrenWasDirty: Boolean
) {
    val nodes = nodes
    var beforeChildrenNode = beforeChildrenNode
    var beforeChildrenOffsetToFirstChild = beforeChildrenOffsetToFirstChild
    var oldLayoutNodes = oldLayoutNodes
    var newLayoutNodes = newLayoutNodes
    var beforeChildrenWasDirty = beforeChildrenWasDirty

    /**
     * Both indices are shifted by the same offset into each array. Items match when they are equal
     * or share a runtime class.
     */
    fun isSameItem(oldItemIndex: Int, newItemIndex: Int): Boolean {
        val oldItem = oldLayoutNodes.b[oldItemIndex + beforeChildrenOffsetToFirstChild] as p5c
        val newItem = newLayoutNodes.b[newItemIndex + beforeChildrenOffsetToFirstChild] as p5c
        return oldItem == newItem || oldItem::class.java == newItem::class.java
    }
}
