/*
 * Gives Compose UI's node helpers several plain static names. Each function only forwards to one
 * helper, so changing one name leaves the others as they are. The file-level suppression lets this
 * package call helpers that Compose marks internal.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner as ComposeOwner
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireOwner

// The lowered code's names for Compose UI's DelegatableNode helpers (androidx.compose.ui.node; internal
// there, so internal here).
internal object NodeUtils {
    /**
     * These five names all return the layout node that the modifier node sits in; the require
     * helper expects the node to be attached.
     */
    @JvmStatic fun requireLayoutNode(node: DelegatableNode): LayoutNode = node.requireLayoutNode()
    @JvmStatic fun requireLayout(node: DelegatableNode): LayoutNode = node.requireLayoutNode()
    @JvmStatic fun layoutNodeOf(node: DelegatableNode): LayoutNode = node.requireLayoutNode()
    @JvmStatic fun nodeOf(node: DelegatableNode): LayoutNode = node.requireLayoutNode()
    @JvmStatic fun findLayoutNode(node: DelegatableNode): LayoutNode = node.requireLayoutNode()

    /**
     * These three names all do the same owner lookup.
     */
    @JvmStatic fun requireOwner(node: DelegatableNode): ComposeOwner = node.requireOwner()
    @JvmStatic fun ownerOf(node: DelegatableNode): ComposeOwner = node.requireOwner()
    @JvmStatic fun getOwner(node: DelegatableNode): ComposeOwner = node.requireOwner()

    @JvmStatic fun requireLayoutCoordinates(node: DelegatableNode): LayoutCoordinates = node.requireLayoutCoordinates()

    @JvmStatic fun invalidateDraw(node: DrawModifierNode) = node.invalidateDraw()

    /** Takes the last node off a traversal stack, or null when it is empty. */
    @JvmStatic fun pop(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
    /**
     * Both forward to pop, which takes from the end, so the stack is last-in first-out: [a, b, c]
     * gives c and leaves [a, b]; a null or empty stack gives null.
     */
    @JvmStatic fun popNode(stack: MutableVector<Modifier.Node>?): Modifier.Node? = pop(stack)
    @JvmStatic fun popOrNull(stack: MutableVector<Modifier.Node>?): Modifier.Node? = pop(stack)
}
