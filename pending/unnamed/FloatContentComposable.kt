/*
 * Draws an empty Box aligned top-start, with its modifier from Modifier.withSpacing given spacing
 * and Dimens3.defaultSpacing.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment

@Composable
fun FloatContentComposable(spacing: Float) {
    Box(
        modifier = Modifier.withSpacing(
            spacing, Dimens3.defaultSpacing),
        contentAlignment = Alignment.TopStart,
    ) {
    }
}
