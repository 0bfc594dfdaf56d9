// Library copy of a Compose traversable-node lambda (takes over or pushes an inherited value along TraversableNode ancestors/descendants of the same key); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

class TreeTraversalFunction(@JvmField val owner: PropagatingNode, @JvmField val mode: Int) : (NestedScrollKeyedNode) -> Any {

    override fun invoke(traversed: NestedScrollKeyedNode): Any {
        val mode = this.mode
        // Any nonzero mode reads from the traversed node, and zero pushes to it.
        if (mode != 0) {
            // Take over the value of the traversed node.
            val node = traversed as PropagatingNode
            owner.inheritedValue = node.ownValue
            return false
        }
        // Hand the owner's value to the traversed node and notify it when it changed.
        val node = traversed as PropagatingNode
        val value = owner.ownValue
        // Only a real change calls onInheritedValueChanged, so passing the same value again causes
        // no notification.
        if (node.inheritedValue != value) {
            node.inheritedValue = value
            node.onInheritedValueChanged()
        }
        return TraversalAction.SkipSubtreeAndContinueTraversal
    }
}
