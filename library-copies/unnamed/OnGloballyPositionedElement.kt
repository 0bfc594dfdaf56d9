// Library copy of androidx.compose.ui.layout OnGloballyPositionedElement (the onGloballyPositioned modifier element); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

private class OnGloballyPositionedElement(
    val onPositioned: (LayoutCoordinates) -> Unit
) : ModifierNodeElement<OnGloballyPositionedNode>() {
    /**
     * The callback is copied onto the new node at once, so it is set before any positioning.
     */
    override fun create() = OnGloballyPositionedNode().also {
        it.onPositioned = onPositioned
    }

    override fun update(node: OnGloballyPositionedNode) {
        node.onPositioned = onPositioned
    }

    /**
     * Hash and equality both rest on the callback instance, which keeps them consistent.
     */
    override fun hashCode(): Int = onPositioned.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        val otherModifierElement = other as? OnGloballyPositionedElement ?: return false

        // Identity check: a freshly created lambda always counts as a change and triggers update.
        return onPositioned === otherModifierElement.onPositioned
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "onGloballyPositioned"
        properties.set(onPositioned, "onGloballyPositioned")
    }
}
