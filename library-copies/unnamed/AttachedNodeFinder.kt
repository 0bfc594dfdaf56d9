// Library copy of a Compose UI Modifier.Node traversal lambda (stops at the first attached node); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class AttachedNodeFinder(val result: Ref.ObjectRef<ValueSupplier2>) : Lambda<Boolean>(1), Function1<ValueSupplier2, Boolean> {
    /**
     * Returns false to stop the walk at the first attached node, which is stored in result.
     */
    override fun invoke(node: ValueSupplier2): Boolean {
        if (node.getNode().isAttached) {
            result.element = node
            return false
        }
        return true

    }

}
