// Library copy of Compose UI's LayoutNode semantics collection lambda (walks the node chain's semantics nodes and merges their properties into one configuration); nothing in the app names it, out of the build: the build uses the library itself.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import kotlin.jvm.internal.Ref

/**
 * A no-argument callback that walks the layout node's modifier chain and applies every semantics
 * node into the PropertyMap held by configRef, so the caller reads the merged result from
 * configRef after invoking it.
 */
class SemanticsApplier(
    @JvmField val layoutNode: LayoutNode,
    @JvmField val configRef: Ref.ObjectRef<PropertyMap?>,
) : () -> Unit {
    override fun invoke() {
        val chain = layoutNode.nodes
        // 8 is the kind mask of semantics nodes
        if ((chain.aggregateChildKindSet and 8) != 0) {
            // The walk starts at the chain's tail and moves through node.parent, so nodes nearer
            // the tail are applied first.
            var node: Modifier.Node? = chain.tail
            while (node != null) {
                if ((node.kindSet and 8) != 0) {
                    var current: Modifier.Node? = node
                    // Created only when a delegating node has two or more semantics delegates; a
                    // single delegate is followed directly without it.
                    var stack: ArrayVector<Modifier.Node>? = null
                    while (current != null) {
                        if (current is SemanticsMergeNode) {
                            // Clearing replaces configRef.element with a fresh PropertyMap, which
                            // drops whatever properties earlier nodes in this walk had applied.
                            if (current.shouldClearDescendantSemantics) {
                                val config = PropertyMap()
                                configRef.element = config
                                config.isClearingSemantics = true
                            }
                            if (current.shouldMergeDescendantSemantics) {
                                (configRef.element as PropertyMap).isMergingSemanticsOfDescendants = true
                            }
                            current.applySemantics(configRef.element as SemanticsScope)
                        } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                            // Walk the delegates; the first match is visited next, further ones are stacked
                            var delegate: Modifier.Node? = current.delegate
                            // The first matching delegate becomes current; any further match
                            // pushes the pending current and itself. For example, with delegates A
                            // (match), B (no match) and C (match), A becomes current, then at C
                            // both A and C are stacked and current is null.
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 8) != 0) {
                                    count++
                                    if (count == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = ArrayVector(arrayOfNulls<Modifier.Node>(16))
                                        }
                                        if (current != null) {
                                            stack.add(current)
                                            current = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            // With exactly one matching delegate the loop visits it directly,
                            // skipping the pop below.
                            if (count == 1) {
                                continue
                            }
                        }
                        // Merge nodes, non-matching nodes and multi-delegate nodes all take their
                        // next node from the stack; the inner walk ends once current is null.
                        current = stack.pop()
                    }
                }
                // Once this node and its delegates are done, the walk moves one step toward the
                // head.
                node = node.parent
            }
        }
    }
}
