/*
 * Compose modifier element that gives its CallbackModifier node the onChange callback as block, on
 * create and again on update when it differs; onEvent is used only to fill inspector properties.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class CallbackModifierElement<T>(
    val onChange: (inspectorInfo: InspectorInfo) -> Unit,
    val onEvent: (inspectorInfo: InspectorInfo) -> Unit,
) : ModifierNodeElement<CallbackModifier<T>>() {
    override fun create(): CallbackModifier<T> {
        return CallbackModifier<T>().also { it.block = onChange }
    }

    override fun update(node: CallbackModifier<T>) {
        node.apply {
            if (onChange != block) {
                block = onChange
            }
        }
    }

    override fun InspectorInfo.inspectableProperties() {
        onEvent(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        other as? CallbackModifierElement<*> ?: return false

        // Equality and hashCode use onChange alone, compared by identity, so a change to onEvent
        // by itself is not a different element.
        return !(other.onChange !== onChange)
    }

    override fun hashCode() = onChange.hashCode()
}
