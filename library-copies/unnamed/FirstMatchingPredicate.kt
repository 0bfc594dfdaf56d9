// Library copy of Compose UI's PointerHoverIconModifierNode traversal lambda (keeps the first node in bounds); only the TouchBoundsNode copy's family names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class FirstMatchingPredicate(val found: Ref.ObjectRef<TouchBoundsNode>) : Lambda<Boolean>(1), Function1<TouchBoundsNode, Boolean> {
    /**
     * Keeps the first pressed node and returns true for every node, so the walk never stops early.
     */
    override fun invoke(node: TouchBoundsNode): Boolean {
        if (found.element == null) {
            if (node.pressed) {
                found.element = node;
            }
        }
        return true;
    }
}
