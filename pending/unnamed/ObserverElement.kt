/*
 * Node element that puts its Ref2 source on a NodeImpl both when the node is created and on each
 * update, and marks the node enabled each time. Two elements are equal only when they hold the
 * same source instance, and the listener fills in inspector info.
 */
package unnamed

import androidx.compose.ui.platform.InspectorInfo

internal class ObserverElement(
    source: Ref2,
    listener: (InspectorInfo) -> Unit
) : NodeElement<NodeImpl>() {

    val source = source
    val listener: (InspectorInfo) -> Unit = listener

    override fun equals(other: Any?): Boolean = this === other ||
        (other as? ObserverElement)?.let { source === it.source } ?: false

    override fun hashCode(): Int = 31 * source.hashCode() + true.hashCode()

    override fun invokeCallback(info: InspectorInfo) = listener.invoke(info)

    override fun updateNode(node: NodeImpl) {
        node.source = source
        node.enabled = true
    }

    override fun createNode(): NodeImpl = NodeImpl(0).also {
        it.source = source
        it.enabled = true
    }
}
