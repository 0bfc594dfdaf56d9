package unnamed

import kotlin.jvm.internal.Ref

/**
 * Clears the drop target of every attached node at the start of a drag and drop session.
 */
class ClearDragTargetVisitor(
    sizeDp: Delegate,
    containsParent: ModifierDelegate,
    @JvmField val changedFlag: Ref.BooleanRef,
) : Function1<ModifierDelegate, TraversalAction> {
    /**
     * The returned action decides whether traversal descends into this node's children.
     */
    override fun invoke(node: ModifierDelegate): TraversalAction {
        if (!node.isAttached) {
            // detached nodes are skipped together with their subtree
            return TraversalAction.SkipSubtreeAndContinueTraversal
        }
        // A leftover target from an earlier session stops the session with an error instead of
        // being cleared.
        if (node.dropTarget != null) {
            NodeChecks.throwIllegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session")
        }
        node.dropTarget = null
        changedFlag.element = changedFlag.element
        return TraversalAction.ContinueTraversal
    }
}
