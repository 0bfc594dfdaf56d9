// Library copy of Compose foundation's BackgroundElement (Modifier.background's element creating and updating BackgroundNode); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

/**
 * inspectorInfo is left out of equals and hashCode, so two elements that differ only in their
 * inspector lambda compare equal.
 */
private class BackgroundElement(
    val color: ULong = ColorValue.unspecified,
    val brush: PaintBrush? =
        null,
    val shape: LayoutStyle,
    val inspectorInfo: InspectorDetails.() -> Unit
) :
    NodeElement<BackgroundNode>() {
    /**
     * alpha is fixed at 1f for every instance, so it is copied and compared but never differs
     * between elements.
     */
    val alpha: Float = 1f

    override fun create(): BackgroundNode {
        val node = BackgroundNode()
        node.color = color
        node.brush = brush
        node.alpha = alpha
        node.shape = shape
        // packed unspecified size
        node.lastSize = 9205357640488583168L
        return node
    }

    override fun InspectorDetails.inspectableProperties() {
        inspectorInfo()
    }

    /**
     * A shape change is the only case that invalidates semantics, while draw is invalidated on
     * every update even when no field changed.
     */
    override fun update(node: BackgroundNode) {
        node.color = color
        node.brush = brush
        node.alpha = alpha
        if (node.shape != shape) {
            node.shape = shape
            NodeUtils.requireLayoutNode(node).invalidateSemantics()
        }
        DrawNodes.invalidateDraw(node)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is BackgroundElement) return false

        return color == other.color &&
                brush == other.brush &&
                alpha == other.alpha &&
                shape == other.shape

    }

    /**
     * The hash combines the same four fields that equals compares, so equal elements always
     * produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + (brush?.hashCode() ?: 0)
        result = 31 * result + alpha.hashCode()
        result = 31 * result + shape.hashCode()

        return result
    }
}
