// Library copy of Compose foundation-layout's LayoutWeightElement (the element behind RowScope/ColumnScope Modifier.weight(weight, fill)); its app users now call WeightModifier (build), which builds the library's element, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Equality on weight and fill lets Compose skip update for an unchanged element.
 */
class WeightElement(
    val weight: Float,
    val fill: Boolean
) : ModifierNodeElement<WeightNode>() {
    override fun create() = WeightNode().also { node ->
        node.weight = weight
        node.fill = fill
    }

    override fun update(node: WeightNode) {
        node.weight = weight
        node.fill = fill
    }

    override fun InspectorInfo.inspectProperties() {
        name = "weight"
        value = weight
        properties["weight"] = weight
        properties["fill"] = fill
    }

    /**
     * Must use the same fields as equals.
     */
    override fun hashCode(): Int {
        var result = weight.hashCode()
        result = 31 * result + fill.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? WeightElement ?: return false
        return weight == otherModifier.weight && fill == otherModifier.fill
    }
}
