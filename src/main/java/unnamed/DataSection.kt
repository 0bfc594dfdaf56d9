/*
 * Fills the available space after the caller's modifier and centres EmptyStateContent built from
 * the given data.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment

internal val sizeDp: Float = 66f

internal val ratio: Float = 1.5f

@Composable
public fun DataSection(
  data: EmptyStateData,
  modifier: Modifier = Modifier,
) {
  Box(modifier = modifier.fillMaxSize(1.0f), contentAlignment = Alignment.Center) {
    EmptyStateContent(data)
  }
}
