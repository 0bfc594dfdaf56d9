/*
 * Pairs a View with an optional LayoutNode4 delegate as a ViewHierarchyNode.
 */
package unnamed

import android.view.View

internal class ViewHolderBinding(
    val view: View,
    val delegate: LayoutNode4?,
) : ViewHierarchyNode
