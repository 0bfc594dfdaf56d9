// Library copy of Compose UI's PointerHoverIconModifierNode traversal lambda (accepts every node); only the TouchBoundsNode copy's family names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.Lambda

class AlwaysTrueLambda(arity: Int) : Lambda<Boolean>(arity), Function1<TouchBoundsNode, Boolean> {
    /**
     * Accepts every node; the argument is never inspected.
     */
    override fun invoke(p1: TouchBoundsNode): Boolean {
        return true
    }
}
