/*
 * Acts as a one-argument callback whose behaviour depends on kind, sharing state through a Ref
 * holder. Kinds 0 and any unlisted value store the argument. Kind 1 tests a Bundle held in the ref
 * for a key. Kind 2 collects values from traversed nodes into a list.
 */
package unnamed

import android.os.Bundle
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.savedstate.read
import kotlin.jvm.internal.Ref

private class ElementCapture(
    val kind: Int,
    val holder: Ref.ObjectRef<Any?>,
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                holder.element = p1
                return Unit
            }

            1 -> {
                // True when no saved bundle exists yet or it lacks the key
                val key = p1 as String
                val bundle = holder.element as Bundle?
                return if (bundle != null) !bundle.read { contains(key) } else true
            }

            // Each visited node's value is appended, and its subtree is skipped, so nodes nested
            // under a match are not collected.
            2 -> {
                val value = (p1 as TraversableValueNode).value
                @Suppress("UNCHECKED_CAST")
                var collected = holder.element as MutableList<Any?>?
                if (collected != null) {
                    collected.add(value)
                } else {
                    // The list is created on the first match, when the holder is still null.
                    collected = mutableListOf(value)
                }
                holder.element = collected
                return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }

            else -> {
                holder.element = p1
                return Unit
            }
        }
    }

}
