// Library copy of Compose foundation's internal ScrollingLayoutElement (ScrollNode element for verticalScroll/horizontalScroll); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Describes a scroll modifier as an immutable element that Compose compares against the previous
 * one. create builds a new ScrollNode from the three settings, and update copies the same three
 * onto an existing node. equals and hashCode cover state, reverseScrolling and isVertical, so a
 * change in any of them leads to update, while an equal element leaves the node as it is. The
 * inspector entry reports the same three values under the name scroll.
 */
private class ScrollModifierElement(
    private val state: AnimatedScrollState,
    private val reverseScrolling: Boolean,
    private val isVertical: Boolean
) : ModifierNodeElement<ScrollNode>() {

    override fun create() = ScrollNode().also {
        it.state = state
        it.reverseScrolling = reverseScrolling
        it.isVertical = isVertical
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ScrollModifierElement) return false
        return state == other.state &&
                reverseScrolling == other.reverseScrolling &&
                isVertical == other.isVertical
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + reverseScrolling.hashCode()
        result = 31 * result + isVertical.hashCode()
        return result
    }

    override fun update(node: ScrollNode) {
        node.state = state
        node.reverseScrolling = reverseScrolling
        node.isVertical = isVertical
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "scroll"
        properties["state"] = state
        properties["reverseScrolling"] = reverseScrolling
        properties["isVertical"] = isVertical
    }
}
