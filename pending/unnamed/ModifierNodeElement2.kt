/*
 * Describes a modifier element that creates and refreshes WrapNode instances: create builds a node
 * from the element's direction, unbounded flag and callback, and update copies the same three
 * values onto an existing node, so the two paths must stay in step whenever a field is added.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class ModifierNodeElement2(
    val direction: WrapAxis,
    val unbounded: Boolean,
    val block: (Any?, Any?) -> Any?,
    val alignment: Any,
    val name: String
) : NodeElementBase() {
    override fun create(): Modifier.Node =
        WrapNode().also {
            it.direction = direction
            it.unbounded = unbounded
            it.alignmentCallback = block
        }

    override fun update(node: Modifier.Node) {
        val wrapNode = node as WrapNode
        wrapNode.direction = direction
        wrapNode.unbounded = unbounded
        wrapNode.alignmentCallback = block
    }

    override fun inspectableProperties(info: InspectorData) {
        info.name = name
        info.properties.put(alignment, "align")
        info.properties.put(unbounded, "unbounded")
    }

    /**
     * Equality and the hash below use direction, unbounded and alignment only; block and name take
     * no part, so elements that differ only in those compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? ModifierNodeElement2 ?: return false
        return direction == otherModifier.direction && unbounded == otherModifier.unbounded && alignment == otherModifier.alignment
    }

    override fun hashCode(): Int {
        var result = direction.hashCode()
        result = 31 * result + unbounded.hashCode()
        result = 31 * result + alignment.hashCode()
        return result
    }
}
