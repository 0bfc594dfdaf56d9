/*
 * Modifier element that creates and updates a LayoutChangeNode whose size comes from applying
 * sizeAction to the node's coordinates; equality and hashing depend only on the identity of
 * sizeAction, not on inspectAction.
 */
package unnamed

private class LayoutChangeElement(val inspectAction: (InspectionInfo) -> Unit, val sizeAction: (NodeCoordinates) -> NodeSize): NodeElement<LayoutChangeNode>() {

    override fun create(): LayoutChangeNode {

        val layoutChangeNode = LayoutChangeNode(SharedUi.initialSize)
        layoutChangeNode.sizeAction = sizeAction

        return layoutChangeNode
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }
        if (other !is LayoutChangeElement) {
            return false
        }
        return sizeAction === other.sizeAction
    }

    override fun hashCode(): Int {
        return sizeAction.hashCode()
    }

    override fun inspectableProperties(info: InspectionInfo) {

        inspectAction.invoke(info)
    }

    override fun update(node: LayoutChangeNode) {

        // Work happens only when a different sizeAction instance arrives. If the node has no
        // coordinates yet, only the action is swapped, and the node is invalidated only when the
        // recomputed size differs.
        if (node.sizeAction !== sizeAction) {

            node.sizeAction = sizeAction

            val coordinates = node.coordinates

            if (coordinates != null) {

                val size = sizeAction.invoke(coordinates)

                if (size != node.size) {

                    node.size = size
                    node.invalidate()
                }
            }
        }
    }
}
