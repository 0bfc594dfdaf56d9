/*
 * Wraps an AlignmentBias in a Compose modifier element. create builds an AlignNode that carries
 * the bias, and update copies it onto a reused node. Equality compares only the alignment, so two
 * elements with equal alignments count as the same modifier.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Modifier element for [AlignNode]
 */
class AlignElement(
    val alignment: AlignmentBias
) : ModifierNodeElement<AlignNode>() {
    override fun create() = AlignNode().also { it.alignment = alignment }

    override fun update(node: AlignNode) {
        node.alignment = alignment
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? AlignElement ?: return false
        return alignment == otherModifier.alignment
    }

    override fun hashCode(): Int = alignment.bias.hashCode()

    override fun InspectorInfo.inspectableProperties() {
        name = "align"
        value = alignment
    }
}
