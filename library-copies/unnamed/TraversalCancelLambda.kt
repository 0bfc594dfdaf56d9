// Library copy of Compose UI's PointerHoverIconModifierNode descendant traversal (TraverseDescendantsAction.CancelTraversal at the first node in bounds); only the TouchBoundsNode copy names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * The flag is only ever cleared here; it stays unchanged when no node matches.
 */
class TraversalCancelLambda(val flag: Ref.BooleanRef) : Lambda<Any>(1),
    Function1<tf9, Any> {
    override fun invoke(p1: tf9): Any {
        // Stop walking the tree at the first node whose flag is set
        if (p1.d) {
            flag.element = false
            return xjj.CancelTraversal
        }
        return xjj.ContinueTraversal
    }
}
