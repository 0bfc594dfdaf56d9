/*
 * Carries a ColorSet into a ValueNode modifier node. create builds the node, and update writes a
 * new value and invalidates the node only when it differs. Equality and hash depend only on value,
 * and inspectAction supplies the inspector properties.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class ElementModifier(
  val value: ColorSet,
  val inspectAction: InspectorInfo.() -> Unit
) : ModifierNodeElement<Modifier.Node>() {

  override fun create(): Modifier.Node {
    return ValueNode(value)
  }

  override fun update(node: Modifier.Node) {
    val bx = node as ValueNode

    if (bx.value != value) {
      bx.value = value
      bx.invalidate()
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is ElementModifier) return false
    if (other.value == value) return true
    return false
  }

  override fun hashCode() = value.hashCode()

  override fun InspectorInfo.inspectableProperties() {
    inspectAction()
  }
}
