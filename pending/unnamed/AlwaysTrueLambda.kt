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
