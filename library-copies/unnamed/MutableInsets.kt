// Library copy of Compose foundation's ValueInsets (window insets values held in Compose state, "name(left=, top=, right=, bottom=)"); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Insets are held in Compose state, so composition or layout that reads them sees later updates.
 */
class MutableInsets(initialInsets: InsetValues, val name: String) : ColorSet {
  private val state: MutableState<InsetValues>

  init {
    state = mutableStateOf(initialInsets)
  }

  var insets: InsetValues
    get() = state.value
    set(value) { state.value = value }

  /**
   * Density and layout direction are ignored, so left and right are not swapped for right-to-left
   * layouts.
   */
  override fun calculateTopPadding(density: Density) = insets.top
  override fun calculateRightPadding(density: Density, direction: LayoutDirection) = insets.right
  override fun calculateBottomPadding(density: Density) = insets.bottom
  override fun calculateLeftPadding(density: Density, direction: LayoutDirection) = insets.left

  override fun equals(other: Any?) = (other === this) || (other is MutableInsets
      && name == other.name && insets == other.insets)

  override fun hashCode() = name.hashCode()

  override fun toString() = "$name(left=${insets.left}, top=${insets.top}" +
      ", right=${insets.right}, bottom=${insets.bottom})"
}
