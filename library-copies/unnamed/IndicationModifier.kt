// Library copy of Compose foundation's IndicationModifierElement (the private element behind Modifier.indication for an IndicationNodeFactory, delegating to the factory's node); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class IndicationModifier(
    private val interactionSource: InteractionSource,
    private val indication: IndicationNodeFactory,
) : ModifierNodeElement<IndicationNode>() {
    /**
     * The delegate is kept in the node's field so that update can later undelegate exactly this
     * instance.
     */
    override fun create(): IndicationNode {
        val delegate = indication.create(interactionSource)
        val node = IndicationNode()
        node.delegate = delegate
        node.delegate(delegate)
        return node
    }

    override fun update(node: IndicationNode) {
        // A new delegate is created on every update, even if the inputs have not changed.
        val indication = indication.create(interactionSource)

        // The old delegate is removed before its replacement is attached, so only one stays
        // attached.
        node.undelegate(node.delegate)

        node.delegate = indication

        node.delegate(indication)
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "indication"
        properties["interactionSource"] = interactionSource
        properties["indication"] = indication
    }

    /**
     * Compose calls update only when a new element is not equal to the old one, so both inputs
     * decide this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndicationModifier) return false
        if (interactionSource != other.interactionSource) return false
        if (indication != other.indication) return false
        return true
    }

    override fun hashCode(): Int {
        var result = interactionSource.hashCode()
        result = 31 * result + indication.hashCode()
        return result
    }
}
