/*
 * Modifier element that creates a red node holding value and copies value into it on update;
 * equality and hash use only value, so a changed inspector alone does not count as a change.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class LambdaModifierElement(
val value: led,
val inspector: ActionLambda2
) : ModifierNodeElement<red>() {
  override fun create() = red().also { it.b = value }

  override fun update(node: red) {
    node.b = value
  }

  override fun InspectorInfo.inspectableProperties() {
    inspector.invoke(this)
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    val otherModifier = other as? LambdaModifierElement ?: return false
    return value == otherModifier.value
  }
}
