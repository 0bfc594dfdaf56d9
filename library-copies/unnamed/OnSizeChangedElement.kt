// Library copy of Compose UI's OnSizeChangedElement (the ModifierNodeElement behind Modifier.onSizeChanged: creates/updates OnSizeChangedNode, resets the previous size); its one app user, ComposeHelpers3.onSizeChanged, now calls the library's Modifier.onSizeChanged, out of the build: the build uses the library itself.
package unnamed

internal class OnSizeChangedElement(
    val action: Function1<Any?, Unit>
) : NodeElement<OnSizeChangedNode>() {

    override fun create(): OnSizeChangedNode = OnSizeChangedNode(action)

    override fun update(node: OnSizeChangedNode): Unit {
        node.onSizeChanged = action
        // Both halves hold Int.MIN_VALUE so the next measured size always counts as a change.
        val unset = Int.MIN_VALUE.toLong()
        // The mask stops the sign extension from toLong filling the top half with ones. The packed
        // result is 0x8000000080000000.
        node.previousSize = (unset and 0xffffffffL) or (unset shl 32)
    }

    override fun InspectorData.inspectableProperties(): Unit {
        name = "onSizeChanged"
        properties.set(action, "onSizeChanged")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OnSizeChangedElement) {
            return false
        }
        // Equality is by identity, not structure. A fresh lambda instance makes two elements
        // unequal, so update runs and resets previousSize.
        return action === other.action
    }

    override fun hashCode(): Int = action.hashCode()
}
