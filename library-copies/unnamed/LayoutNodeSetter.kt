// Library copy of Compose UI's SubcomposeLayoutState setters, merged (composition context, measure policy, and the root's subcompose state); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.ui.node.LayoutNode

class LayoutNodeSetter(
    val owner: SubcompositionHolder,
    val switchId: Int
) : Function2<Any, Any, Any?> {
    override fun invoke(p1: Any, p2: Any): Any? {
        // The switchId picks the action: 0 sets the session, 1 sets the measure policy, and any
        // other value attaches the holder.
        when (switchId) {
            0 -> {
                // The cast only checks the node type; the node itself is not used.
                p1 as LayoutNode
                owner.requireNodeHolder().session = p2 as SessionBase
                return Unit
            }
            1 -> {
                val layoutNode = p1 as LayoutNode
                val function2 = p2 as Function2<Any, Any, Any?>
                val holder = owner.requireNodeHolder()
                layoutNode.measurePolicy = StartAlignedLookaheadMeasurer(holder, function2, holder.measureName)
                return Unit
            }
            else -> {
                val layoutNode = p1 as LayoutNode
                p2 as SubcompositionHolder
                val owner = owner
                val debugComposer: DebugStringComposer? = owner.debugComposer
                var t = layoutNode.subcompositionsState
                // An existing subcompositionsState is reused, so state already on the node
                // survives; only a node without one gets a new holder.
                if (t == null) {
                    t = NodeHolder(layoutNode, debugComposer)
                    layoutNode.subcompositionsState = t
                }
                owner.nodeHolder = t
                // This runs before the composer check, so the holder is made consistent even when
                // nothing else changes.
                owner.requireNodeHolder().makeStateConsistent()
                val holder2 = owner.requireNodeHolder()
                // Only a changed composer resets the active nodes and remeasures.
                if (holder2.composition !== debugComposer) {
                    holder2.composition = debugComposer
                    holder2.markActiveNodesReused(false)
                    holder2.node.requestRemeasure()
                }
                return Unit
            }
        }
    }
}
