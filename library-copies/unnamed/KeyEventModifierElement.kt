// Library copy of Compose UI's KeyInputElement (onKeyEvent and onPreviewKeyEvent on the key input node); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Holds the two optional key callbacks for a key input node; create and update copy them into the
 * node's b and c fields, and equals decides when update runs.
 */
internal class KeyEventModifierElement(
    val onKeyEvent: ((KeyEvent) -> Boolean)?,
    val onPreviewKeyEvent: ((KeyEvent) -> Boolean)?,
) : ModifierNodeElement<tfa>() {

    override fun create(): tfa {
        return tfa().apply {
            b = this@KeyEventModifierElement.onKeyEvent
            c = this@KeyEventModifierElement.onPreviewKeyEvent
        }
    }

    /**
     * Both fields are overwritten on the reused node, so passing null clears a callback the node
     * held before.
     */
    override fun update(node: tfa) {
        node.b = onKeyEvent
        node.c = onPreviewKeyEvent
    }

    /**
     * When both callbacks are set, name ends as onPreviewKeyEvent because it is assigned second,
     * while both entries stay in properties.
     */
    override fun InspectorInfo.inspectableProperties() {
        val onKey = this@KeyEventModifierElement.onKeyEvent
        if (onKey != null) {
            name = "onKeyEvent"
            properties["onKeyEvent"] = onKey
        }
        val onPreview = this@KeyEventModifierElement.onPreviewKeyEvent
        if (onPreview != null) {
            name = "onPreviewKeyEvent"
            properties["onPreviewKeyEvent"] = onPreview
        }
    }

    override fun hashCode(): Int = 31 * (onKeyEvent?.hashCode() ?: 0) +
            (onPreviewKeyEvent?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyEventModifierElement) return false

        // Callbacks are compared by reference, so a new lambda instance each recomposition makes
        // elements unequal and forces update; hashCode uses the same two fields.
        if (onKeyEvent !== other.onKeyEvent) return false
        if (onPreviewKeyEvent !== other.onPreviewKeyEvent) return false
        return true
    }
}
