/*
 * Compose modifier element that creates a LayoutModifierNode2 holding the offset provider, with
 * autoInvalidate forced on. Compose reuses the node while equals holds, calling update to swap in
 * the new provider.
 */
package unnamed

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.geometry.Offset

private class OffsetPxElement(
  public val offsetProvider: Function1<Any?, Offset>,
  public val inspector: SwitchLambdaAdapter,
) : ModifierNodeElement<LayoutModifierNode2>() {
  public override fun create(): LayoutModifierNode2 = LayoutModifierNode2().apply {
    onPlaced = offsetProvider
    autoInvalidate = true
  }

  public override fun update(node: LayoutModifierNode2) {
    // Relayout is requested only when the provider instance changed or the flag was off, so
    // reusing the same lambda costs no layout pass.
    if (node.onPlaced !== offsetProvider || !node.autoInvalidate) {
      NodeUtils.requireLayoutNode(node).requestRelayout()
    }
    node.onPlaced = offsetProvider
    node.autoInvalidate = true
  }

  public override fun inspect(inspectorInfo: InspectorInfo) {
    inspector.invoke(inspectorInfo)
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OffsetPxElement) return false
    // Providers are compared by identity, so a fresh lambda on each recomposition counts as a
    // different element.
    if (offsetProvider !== other.offsetProvider) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = offsetProvider.hashCode()
    result = result * 31 + true.hashCode()
    return result
  }

  public override fun toString(): String = "OffsetPxModifier(offset=$offsetProvider, rtlAware=true)"
}
