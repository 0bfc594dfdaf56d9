// Library copy of Compose UI's block graphicsLayer modifier element (creates/updates the graphics layer node with its layer block); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

/**
 * Equality and hash use the identity of block. A new lambda instance therefore counts as a change
 * and leads to update.
 */
internal class GraphicsLayerElement(val block: Function1<*, *>) : ModifierNodeElement<GraphicsLayerNode>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val otherElement = other as? GraphicsLayerElement
        return when {
            otherElement == null -> false
            block === otherElement.block -> true
            else -> false
        }
    }

    override fun hashCode(): Int {
        return block.hashCode()
    }

    public override fun create(): GraphicsLayerNode {
        return GraphicsLayerNode(block)
    }

    public override fun update(node: GraphicsLayerNode) {
        node.block = block
        // push the new block to the already attached layer
        if (node.node.isAttached) {
            val wrapped = NodeLookup.requireCoordinator(node, 2).wrapped
            wrapped?.updateLayerBlock(block, true)
        }
    }

    public override fun inspectableProperties(inspectorInfo: InspectorInfo) {
        inspectorInfo.name = "graphicsLayer"
        inspectorInfo.properties.append(block, "block")
    }
}
