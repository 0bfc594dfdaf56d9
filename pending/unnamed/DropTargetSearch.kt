/*
 * Finds a drop target under the drag position during a node traversal. Each visited node is cast
 * to ModifierDelegate. If the owner's drag-and-drop manager lists it among interested targets and
 * its hit test accepts the drag position, it goes into foundTarget and traversal stops; otherwise
 * traversal continues.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.jvm.functions.Function1

class DropTargetSearch(
    val foundTarget: Ref.ObjectRef<ValueSupplier2>,
    val view: ModifierDelegate,
    val dragData: Delegate
) : Lambda<Any>(1), Function1<Any, Any> {
    override fun invoke(`object`: Any): Any {
        val traversable: ValueSupplier2 = `object` as ValueSupplier2
        val baseDetachableNode: ModifierDelegate = traversable as ModifierDelegate
        if ((NodeUtils.ownerOf(view).dragAndDropManager as DragAndDropManagerImpl).interestedTargets
                .contains(baseDetachableNode) && PointerHitTest.containsPoint(
                baseDetachableNode,
                JsonMapper.positionOf(dragData)
            )
        ) {
            // Cancelling at the first match means foundTarget keeps the first accepted node in
            // traversal order, not the last.
            foundTarget.element = traversable
            return TraversalAction.CancelTraversal
        }
        return TraversalAction.ContinueTraversal
    }
}
