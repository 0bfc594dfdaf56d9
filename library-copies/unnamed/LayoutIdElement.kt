// Library copy of Compose UI's LayoutIdElement (Modifier.layoutId: creates/updates a LayoutIdModifierNode); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

internal class LayoutIdElement (
    val layoutId: Any
) : ModifierNodeElement<LayoutIdModifierNode>() {
    override fun create(): LayoutIdModifierNode {
        val node = LayoutIdModifierNode()
        node.layoutId = layoutId
        return node
    }

    /**
     * Reuses the existing node instead of recreating it; equals decides whether update runs at
     * all.
     */
    override fun update(node: LayoutIdModifierNode) {
        node.layoutId = layoutId
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "layoutId"
        value = layoutId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val element = other as? LayoutIdElement ?: return false
        return layoutId == element.layoutId
    }

    /**
     * Uses layoutId alone, matching equals.
     */
    override fun hashCode(): Int = layoutId.hashCode()

    override fun toString(): String = "LayoutIdElement(layoutId=" + layoutId + ')'
}
