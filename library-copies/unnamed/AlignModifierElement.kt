// Library copy of Compose foundation-layout (androidx.compose.foundation.layout) HorizontalAlignElement, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * An element that aligns the layout content.
 */
class AlignModifierElement(
    val alignment: ScrollAlignment,
) : ModifierNodeElement<ParentDataNode>() {
    /**
     * A new node gets the element's alignment immediately.
     */
    override fun create(): ParentDataNode = ParentDataNode().also {
        it.alignment = alignment
    }

    /**
     * Reuses the existing node and copies alignment onto it, instead of creating a new node when
     * the element changes.
     */
    override fun update(node: ParentDataNode) {
        node.alignment = alignment
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "align"
        value = alignment
    }

    override fun equals(other: Any?): Boolean = (other is AlignModifierElement &&
        alignment == other.alignment)

    override fun hashCode(): Int = alignment.bias.hashCode()
}
