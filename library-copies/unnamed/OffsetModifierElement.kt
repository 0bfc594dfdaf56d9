// Library copy of Compose foundation's Modifier.offset element (OffsetElement, rtlAware); its one app caller, UiHelpers2.paddingOf, now calls the library's Modifier.offset, out of the build: the build uses the library itself.
package unnamed

/**
 * Element that sets up an OffsetModifierNode. rtlAware is always true here, so it is left out of
 * the constructor and out of equals.
 */
private class OffsetModifierElement(
    val x: Dimension,
    val y: Dimension,
    val inspectorAction: InspectorProperties.() -> Unit
) : NodeElement<OffsetModifierNode>() {
    override fun create() = OffsetModifierNode().also {
        it.x = x
        it.y = y
        it.rtlAware = true
    }

    override fun update(node: OffsetModifierNode) {
        // Only request a new layout pass when the offset actually changes
        if (node.x != x || node.y != y || !node.rtlAware) {
            // A relayout is requested before the new values are written, so the comparison sees
            // the node's old offset. rtlAware being false also counts as a change.
            layoutNodeOf(node).requestRelayout()
        }
        node.x = x
        node.y = y
        node.rtlAware = true
    }

    override fun InspectorProperties.inspectableProperties() {
        inspectorAction()
    }

    /**
     * inspectorAction is ignored, so elements with equal x and y are equal whatever their
     * inspector lambda.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? OffsetModifierElement ?: return false
        return x == otherModifier.x && y == otherModifier.y
    }

    override fun hashCode(): Int {
        var result = x.hashCode()
        result = 31 * result + y.hashCode()
        // Mixes in the constant rtlAware so the hash matches what toString reports.
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString() = "OffsetModifierElement(x=$x, y=$y, rtlAware=true)"
}
