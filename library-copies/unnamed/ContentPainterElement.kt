// Library copy of Coil 3 compose's ContentPainterElement (the painter modifier element: create/update with remeasure on an intrinsic-size change, inspector properties); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

data class ContentPainterElement(
    val painter: ImagePainter,
    val alignment: LongCombiner,
    val contentScale: Insets,
    val alpha: Float,
    val colorFilter: ImageColorFilter?,
) : NodeElement<ContentPainterNode>() {

    override fun create(): ContentPainterNode {
        val painterNode = ContentPainterNode()
        painterNode.painter = painter
        painterNode.alignment = alignment
        painterNode.contentScale = contentScale
        painterNode.alpha = alpha
        painterNode.colorFilter = colorFilter
        return painterNode
    }

    override fun update(painterNode: ContentPainterNode) {
        // Sizes are compared before the painter is reassigned, since afterwards both sides would
        // be the new painter.
        val sizeChanged = !PackedSize.sizeEquals(painterNode.painter.intrinsicSize(), painter.intrinsicSize())
        painterNode.painter = painter
        painterNode.alignment = alignment
        painterNode.contentScale = contentScale
        painterNode.alpha = alpha
        painterNode.colorFilter = colorFilter
        // Remeasure only when the intrinsic size changed; a redraw is requested on every update.
        if (sizeChanged) {
            ModifierInfo.getLayoutNode(painterNode).`invalidateMeasurements$ui`()
        }
        ComposableLambdas.invalidateDraw(painterNode)
    }

    /**
     * Reports each property to layout inspection under the name "content".
     */
    override fun installOn(inspectorInfo: InspectionInfo) {
        inspectorInfo.name = "content"
        val properties = inspectorInfo.properties
        properties.addEntry(painter, "painter")
        properties.addEntry(alignment, "alignment")
        properties.addEntry(contentScale, "contentScale")
        properties.addEntry(alpha, "alpha")
        properties.addEntry(colorFilter, "colorFilter")
    }
}
