package unnamed

import coil3.compose.ImagePainter
import androidx.core.graphics.Insets
import androidx.compose.ui.layout.ModifierInfo
import androidx.compose.ui.node.invalidateDraw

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
        painterNode.invalidateDraw()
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
