/*
 * Emits six items into a FlowRow, each through optionalLoadingContent with null, a width of
 * itemWidth dp and its index.
 */
package unnamed

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class FlowRowItemsContent(val itemWidth: Float) {
  @Composable
  operator fun FlowRowScope.invoke() {
    repeat(6) {
      optionalLoadingContent(null, Modifier.width(itemWidth.dp), it)
    }
  }
}
