// Library copy of Compose Foundation's BorderModifierNodeElement (the border modifier element: width, brush, shape); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

/**
 * Element that creates and updates a [BorderModifierNode] with the given width, brush and shape.
 */
class BorderModifierNodeElement(
    val width: Dp,
    val brush: Brush,
    val shape: Shape
) : ModifierNodeElement<BorderModifierNode>() {

    override fun create(): BorderModifierNode {
        return BorderModifierNode(width, brush, shape)
    }

    /**
     * Only a changed property invalidates the draw cache, so unchanged values cause no redraw.
     */
    override fun update(node: BorderModifierNode) {
        val drawWithCacheModifierNode = node.drawWithCacheModifierNode
        if (node.width != width) {
            node.width = width
            drawWithCacheModifierNode.invalidateDrawCache()
        }
        if (node.brush != brush) {
            node.brush = brush
            drawWithCacheModifierNode.invalidateDrawCache()
        }
        if (node.shape != shape) {
            node.shape = shape
            drawWithCacheModifierNode.invalidateDrawCache()
            // Only a shape change also invalidates semantics; width and brush changes do not.
            node.requireLayoutNode().invalidateSemantics()
        }
    }

    /**
     * equals and hashCode use the same three fields, so equal elements also hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderModifierNodeElement) return false
        return width == other.width && brush == other.brush && shape == other.shape
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + brush.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "border"
        properties["width"] = width
        // The brush value is reported under "color" and also as the inspector value.
        properties["color"] = brush.value
        value = brush.value
        properties["shape"] = shape
    }

    override fun toString(): String =
        "BorderModifierNodeElement(width=$width, brush=$brush, shape=$shape)"
}
