/*
 * Bundles the colors of a styled surface, its optional gradient stops and a modifier node into one
 * key. equals compares all seven fields in turn. hashCode folds the same fields in the same order
 * with the factor 31, so keys that compare equal also hash alike.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class StyledSurfaceKey(
  val contentColor: Color,
  val containerColor: Color,
  val borderColor: Color,
  val disabledColor: Color,
  val focusColor: Color,
  val stops: FloatArray?,
  val modifierNode: Modifier.Node
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StyledSurfaceKey) return false

    if (contentColor != other.contentColor) return false
    if (containerColor != other.containerColor) return false
    if (focusColor != other.focusColor) return false
    if (borderColor != other.borderColor) return false
    if (disabledColor != other.disabledColor) return false
    if (stops != other.stops) return false
    if (modifierNode != other.modifierNode) return false

    return true
  }

  override fun hashCode(): Int {
    var result = contentColor.hashCode()
    result = 31 * result + containerColor.hashCode()
    result = 31 * result + focusColor.hashCode()
    result = 31 * result + borderColor.hashCode()
    result = 31 * result + disabledColor.hashCode()
    // contentHashCode hashes the array's contents, and null stops contribute 0.
    result = 31 * result + (stops?.contentHashCode() ?: 0)
    result = 31 * result + modifierNode.hashCode()
    return result
  }
}
