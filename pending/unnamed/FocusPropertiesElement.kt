/*
 * Wraps a FocusPropertiesBlock so a FocusPropertiesNode is built with it, given it again on
 * update, and described for inspection; equality and hash depend only on scope.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class FocusPropertiesElement(val scope: FocusPropertiesBlock) :
    ModifierElement() {
    override fun create(): Modifier.Node = FocusPropertiesNode().apply {
        propertiesScope = scope
    }

    /**
     * Reuses the given node rather than building a new one; a node that is not a
     * FocusPropertiesNode makes the cast throw.
     */
    override fun update(node: Modifier.Node) {
        (node as FocusPropertiesNode).propertiesScope = scope
    }

    override fun inspect(info: InspectionInfo) {
        info.name = "focusProperties"
        info.properties.record(scope, "scope")
    }

    override fun hashCode(): Int = scope.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusPropertiesElement) return false
        return scope == other.scope
    }

    override fun toString(): String {
        return "FocusPropertiesElement(scope=$scope)"
    }
}
