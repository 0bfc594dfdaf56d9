/*
 * Routes a delegate down a chain of nodes of this same type, each holding a parent link and at
 * most one child. updateDelegate moves the child to whichever same-type node in the subtree
 * contains the event position, then recurses into that child, so the chain is rebuilt down to the
 * deepest containing node.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

/**
 * Modifier node that forwards events to the child node of the same type whose area contains the
 * event's position, or to its parent when there is no such child.
 */
class ModifierDelegate :
    Modifier.Node(), ValueSupplier2, DelegateParent,
    PlacementListener {
    var parent: DelegateParent? = null
    var child: ModifierDelegate? = null
    val kind = ModifierDelegateKey

    var measuredSize = IntSize.Zero

    public fun updateDelegate(delegate: Delegate) {
        val child = this.child

        // A child that still contains the position is kept without a search; a detached node never
        // searches and ends up with no child.
        val newChild = if (child != null && containsPosition(child, eventPosition(delegate))) {
            child
        } else if (!this.node.isAttached) {
            null
        } else {
            // Search the subtree for a node of the same type that contains the event position
            var result: ValueSupplier2? = null

            // The visitor records a node that contains the position and returns true for it, false
            // for every other node.
            visitSubtreeOfSameType { node ->
                if (containsPosition(node, eventPosition(delegate))) {
                    result = node
                    true
                } else {
                    false
                }
            }

            result as ModifierDelegate?
        }

        // The four branches cover a child appearing, the child disappearing, the child being
        // swapped, or the child staying; with neither an old nor a new child, the update is handed
        // to the parent instead.
        if (newChild != null && child == null) {
            newChild.sendDown(delegate)
            newChild.updateDelegate(delegate)
            (parent as ModifierDelegate?)?.detachDelegates(delegate)
        } else if (newChild == null && child != null) {
            (parent as ModifierDelegate?)?.also {
                it.sendDown(delegate)
                it.updateDelegate(delegate)
            }
            child.detachDelegates(delegate)
        } else if (newChild != child) {
            newChild?.also {
                it.sendDown(delegate)
                it.updateDelegate(delegate)
            }

            child?.detachDelegates(delegate)
        } else if (newChild != null) {
            newChild.updateDelegate(delegate)
        } else {
            (parent as ModifierDelegate?)?.updateDelegate(delegate)
        }

        this.child = newChild
    }

    /**
     * The parent call returns Unit, so the elvis reaches the child only when there is no parent;
     * sendDown below follows the same rule.
     */
    public fun dispatchUp(delegate: Delegate) {
        (parent as ModifierDelegate?)?.dispatchUp(delegate) ?: child?.dispatchUp(delegate)
    }

    /**
     * The child is asked first, then the parent; a node with neither answers false.
     */
    fun hitTest(delegate: Delegate): Boolean =
        child?.hitTest(delegate) ?: (parent as ModifierDelegate?)?.hitTest(delegate) ?: false

    public fun sendDown(delegate: Delegate) {
        (parent as ModifierDelegate?)?.sendDown(delegate) ?: child?.sendDown(delegate)
    }

    public fun detachDelegates(delegate: Delegate) {
        (parent as ModifierDelegate?)?.detachDelegates(delegate)
        child?.detachDelegates(delegate)
        child = null
    }

    override val value: Any
        get() = kind

    override fun onDetach() {
        parent = null
        child = null
    }

    override fun onRemeasured(size: IntSize) {
        measuredSize = size
    }
}
