// Library copy of a Compose private keyed modifier element (sets the key on its node and invalidates it on create and update); it is private, so nothing in the app names it (the other files' ModifierElement is a different, open type), out of the build: the build uses the library itself.
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class ModifierElement(val key: Ref2, val onDraw: InspectorInfo.() -> Unit) : ModifierNodeElement<KeyedModifierNode>(){

    override fun equals(other: Any?): Boolean {
        // Keys compare by identity, so a new but equal key still counts as a change and triggers
        // update. onDraw is not part of equality.
        return other is ModifierElement && key === other.key
    }

    override fun create(): KeyedModifierNode {
        val node = KeyedModifierNode(0)
        node.stateInfoCache = key
        // Both create and update always set this flag, even when the key is unchanged.
        node.invalidateState = true
        return node
    }

    override fun hashCode(): Int {
        return 31 * key.hashCode() + true.hashCode()
    }

    override fun InspectorInfo.inspectableProperties() {
        onDraw()
    }

    override fun update(node: KeyedModifierNode) {
        node.stateInfoCache = key
        node.invalidateState = true
    }
}
