// Library copy of Compose foundation's FillElement (the private element behind fillMaxWidth/fillMaxHeight/fillMaxSize, updating the private FillNode); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class FractionElement(
  private val source: Direction,
  private val fraction: Float,
  private val label: String,
) : ModifierNodeElement<FillNode>() {
  public override fun create(): FillNode = FillNode().apply {
    this.direction = this@FractionElement.source
    this.fraction = this@FractionElement.fraction
  }

  /**
   * The label is left out of hashCode and equals, so elements differing only in label compare
   * equal.
   */
  public override fun hashCode(): Int {
    var result = source.hashCode()
    result = 31 * result + fraction.hashCode()
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FractionElement) return false
    if (source != other.source) return false
    if (fraction != other.fraction) return false
    return true
  }

  public override fun InspectorInfo.inspectableProperties() {
    name = label
    properties["fraction"] = fraction
  }

  /**
   * Copies the same two fields that create sets, so a reused node matches this element.
   */
  public override fun update(node: FillNode) {
    node.direction = source
    node.fraction = fraction
  }
}
