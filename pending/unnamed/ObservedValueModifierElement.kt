/*
 * Links a ColorSet to an ObservedValueNode in the Compose modifier tree. create seeds a new node
 * with the value, and update writes a changed value into an existing node and then calls refresh.
 * The callback only fills inspector info.
 */
package unnamed

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.node.ModifierNodeElement

internal class ObservedValueModifierElement(
  val observedValue: ColorSet,
  val callback: (InspectorInfo) -> Unit
) : ModifierNodeElement<ObservedValueNode>() {

  /**
   * Equality and hashCode use observedValue only, so two elements that differ just in callback
   * count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ObservedValueModifierElement) return false

    return other.observedValue == observedValue
  }

  override fun hashCode(): Int {
    return observedValue.hashCode()
  }

  override fun create(): ObservedValueNode {
    val valueNode = ObservedValueNode()
    valueNode.value = observedValue
    return valueNode
  }

  override fun update(node: ObservedValueNode) {
    val valueNode: ObservedValueNode = node
    if (valueNode.value != observedValue) {
      valueNode.value = observedValue
      valueNode.refresh()
    }
  }

  override fun inspectableProperties(inspectorInfo: InspectorInfo) {
    this.callback.invoke(inspectorInfo)
  }
}
