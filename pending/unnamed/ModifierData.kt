/*
 * Groups a ModifierInfoEntry with a hash code and two optional values.
 */
package unnamed

data class ModifierData(
    val info: ModifierInfoEntry,
    val hashCode: Int,
    val inspectableValue: ItemSource?,
    val graphicsLayerScope: DrawScope2?
)
