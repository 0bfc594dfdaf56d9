// Library copy of Compose UI's LayoutElement (the private element behind Modifier.layout, updating the layout modifier node's measure lambda); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

/**
 * A custom layout modifier.
 */
private class LayoutMeasureElement(
    val measure: MeasureScope.(Measurable, Constraints) -> MeasureResult
) : ModifierNodeElement<LayoutMeasureNode>() {
    override fun create(): LayoutMeasureNode {
        val node = LayoutMeasureNode()
        node.measure = measure
        return node
    }

    /**
     * Puts the new lambda on the existing node, so Compose reuses the node instead of creating
     * another.
     */
    override fun update(node: LayoutMeasureNode) {
        node.measure = measure
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "layout"
        properties["measure"] = measure
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutMeasureElement) return false
        // Identity, not structure: a new lambda instance makes the element unequal and causes
        // update to run.
        return measure === other.measure
    }

    override fun hashCode(): Int = measure.hashCode()
}
