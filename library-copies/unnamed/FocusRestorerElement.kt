// Library copy of Compose UI's androidx.compose.ui.focus.FocusRestorerElement (the element of Modifier.focusRestorer); its one caller, UiHelpers2.createDefaultModifier, now calls the library's focusRestorer, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class FocusRestorerElement(
    private val fallback: FocusRequester
) : ModifierNodeElement<FocusRestorerNode>() {
    override fun create(): FocusRestorerNode {
        return FocusRestorerNode(fallback)
    }

    /**
     * The existing node is reused and only its fallback is replaced, so the node keeps the rest of
     * its state.
     */
    override fun update(node: FocusRestorerNode) {
        node.fallback = fallback
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "focusRestorer"
        properties["fallback"] = fallback
    }

    /**
     * Equality rests on fallback alone, so passing the same requester again counts as an unchanged
     * element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusRestorerElement) return false

        if (fallback != other.fallback) return false

        return true
    }

    override fun hashCode(): Int {
        return fallback.hashCode()
    }

    override fun toString(): String {
        return "FocusRestorerElement(fallback=$fallback)"
    }
}
