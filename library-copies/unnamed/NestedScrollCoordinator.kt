// Library copy of Compose UI's NestedScrollDispatcher ("in order to access nested coroutine scope you need to attach dispatcher to the Modifier.nestedScroll first"); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode

/**
 * Lookups start from startNode and only run while it is attached; fallbackNode is consulted only
 * by dispatchPostFling, when no matching ancestor is found.
 */
internal class NestedScrollCoordinator() {
    var startNode: OverscrollEffectNode? = null
    var fallbackNode: OverscrollEffectNode? = null
    /**
     * The default provider reads the scope field each time it is called, so a scope assigned later
     * is picked up unless the provider itself is replaced.
     */
    var scopeProvider: () -> CoroutineScope? = {
        scope
    }
    var scope: CoroutineScope? = null

    /**
     * Each read asks scopeProvider again, and the read throws IllegalStateException whenever the
     * provider yields null.
     */
    val nestedScope: CoroutineScope
        get() {
            val scope = scopeProvider()
            if (scope == null) {
                throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
            }
            return scope
        }

    /**
     * Returns null when startNode is unset or detached; otherwise returns whatever findScrollNode
     * finds, which may also be null.
     */
    fun findNestedScrollNode(): OverscrollEffectNode? {
        val startNode = this.startNode
        if (startNode != null && startNode.isAttached) {
            return findScrollNode(startNode)
        }
        return null
    }

    /**
     * Without an attached startNode or a matching ancestor, the result is Velocity(0L) and nothing
     * is dispatched.
     */
    suspend fun dispatchPreFling(available: Velocity): Velocity {
        val startNode = this.startNode
        val scrollNode = if (startNode != null && startNode.isAttached) this.findScrollNode(
            startNode
        ) else null
        return scrollNode?.dispatchPreFling(available) ?: Velocity(0L)
    }

    suspend fun dispatchPostFling(available: Velocity, consumed: Velocity): Velocity {
        val startNode = this.startNode
        var scrollNode = if (startNode != null && startNode.isAttached) this.findScrollNode(
            startNode
        ) else null
        // Only this path uses fallbackNode; the other branch looks the ancestor up a second time
        // before dispatching, and yields Velocity(0L) if that second lookup finds nothing.
        return if (scrollNode == null) {
            fallbackNode?.dispatchPostFling(available, consumed) ?: Velocity(0L)
        } else {
            scrollNode = if (startNode != null && startNode.isAttached) this.findScrollNode(
                startNode
            ) else null
            scrollNode?.dispatchPostFling(available, consumed) ?: Velocity(0L)
        }
    }

    // Walks up from start to the nearest ancestor of exactly the same class with an equal key.
    private fun findScrollNode(start: OverscrollEffectNode): OverscrollEffectNode? {
        // This is a precondition: a detached start node fails here instead of walking a chain it
        // no longer belongs to.
        if (!start.node.isAttached) {
            ErrorHelpers.throwIllegalState("visitAncestors called on an unattached node")
        }
        // The search starts at start's own parent in its modifier chain; later layout nodes are
        // scanned from the tail of their chains.
        var nodeParent: Modifier.Node? = start.node.parent
        var layoutNode: LayoutNode? = NodeUtils.findLayoutNode(start)
        while (layoutNode != null) {
            // kind bit of traversable nodes
            val mask = 0x40000
            // A layout node whose aggregate child kind set lacks the bit is skipped, along with
            // all of its chain, without visiting any node.
            if ((LayoutNodeKinds.aggregateChildKindSet(layoutNode) and mask) != 0) {
                while (nodeParent != null) {
                    if ((nodeParent.kindSet and mask) != 0) {
                        var stack: MutableVector<Modifier.Node>? = null
                        var node: Modifier.Node? = nodeParent
                        // The delegate tree is walked depth-first: with exactly one flagged
                        // delegate the walk continues into it without touching the stack, and with
                        // two or more, node and every flagged delegate go on the stack.
                        node2@ while (node != null) {
                            if (node is ValueSupplier) {
                                // Both the key and the exact runtime class must match, so a
                                // subclass of OverscrollEffectNode never counts as a hit.
                                if (start.localTag == node.localTag && node.javaClass == OverscrollEffectNode::class.java) {
                                    return node as OverscrollEffectNode
                                }
                            } else if ((node.kindSet and mask) != 0 && node is DelegatingNode) {
                                var count = 0
                                var delegate = node.delegate
                                while (delegate != null) {
                                    if ((delegate.kindSet and mask) != 0) {
                                        count++
                                        if (count == 1) {
                                            node = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector<Modifier.Node>(arrayOfNulls(16))
                                            }
                                            if (node != null) {
                                                stack.add(node)
                                                node = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue@node2
                                }
                            }
                            // The next pending node comes from the stack, and null ends the walk
                            // of this chain entry.
                            node = NodeUtils.popNode(stack)
                        }
                    }
                    nodeParent = nodeParent.parent
                }
            }
            layoutNode = layoutNode.parent
            // After moving up one layout node, the scan resumes from the tail of that parent's
            // chain.
            nodeParent = layoutNode?.nodes?.tail
        }
        return null
    }
}
