/*
 * Describes a Compose modifier node by the four values it carries. create builds an ElementNode
 * and update refreshes an existing one, and both copy the same four fields. equals and hashCode
 * cover those same fields, which lets Compose decide whether an element has changed and update
 * must run.
 */
package unnamed

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.node.ModifierNodeElement

internal class NodeModifierElement(
    val state: ElementState,
    val info: ElementInfo,
    val enabled: Boolean,
    val direction: ElementDirection,
) : ModifierNodeElement<ElementNode>() {
    override fun create(): ElementNode {
        val node = ElementNode()
        node.state = this.state
        node.info = this.info
        node.enabled = this.enabled
        node.direction = this.direction
        return node
    }

    override fun update(node: ElementNode) {
        node.state = this.state
        node.info = this.info
        node.enabled = this.enabled
        node.direction = this.direction
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is NodeModifierElement) {
            // direction is compared by reference identity, while the other three fields use
            // structural equality.
            if (this.state == other.state && this.info == other.info && this.enabled == other.enabled && this.direction === other.direction) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Combines the four hashes with the usual multiply-by-31 chaining, in the same field order
        // that equals uses.
        var result = this.state.hashCode() * 31
        result = (this.info.hashCode() + result) * 31
        result = (this.enabled.hashCode() + result) * 31
        return this.direction.hashCode() + result
    }

    // Nothing is exposed to the inspector
    override fun inspectProperties(inspectorInfo: InspectorInfo) {
    }
}
