// Library copy of Compose foundation's text context-menu gestures modifier element (creates/updates the gestures node with its onPreShowContextMenu handler); private, so nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class TextContextMenuGesturesModifier(
    val onPreShowContextMenu: TextContextMenuHandler
) : ModifierNodeElement<TextContextMenuGesturesNode>() {
    override fun create(): TextContextMenuGesturesNode {
        return TextContextMenuGesturesNode(onPreShowContextMenu)
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "TextContextMenuGestures"
        properties["onPreShowContextMenu"] = onPreShowContextMenu
    }

    /**
     * Reuses the existing node and only swaps its handler, so node state survives a new handler.
     */
    override fun update(node: TextContextMenuGesturesNode) {
        node.onPreShowContextMenu = onPreShowContextMenu
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextContextMenuGesturesModifier) return false
        // Reference comparison: a new handler instance, even an identical lambda, makes the
        // elements unequal and triggers update.
        return onPreShowContextMenu === other.onPreShowContextMenu
    }

    override fun hashCode(): Int = onPreShowContextMenu.hashCode()
}
