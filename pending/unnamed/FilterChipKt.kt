/*
 * Draws a filter chip whose colors follow its selected flag or a live press, with a press shown
 * the same as selection. The remembered interaction source is handed to ChipButton so its press
 * events feed back into the color choice. The container, border and label colors each switch
 * between two theme colors, and the label color goes straight to ChipLabel.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private val ChipBorderWidth = 1.dp

@Composable
internal fun FilterChip(
    chipData: ChipData2,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This same instance must reach ChipButton below; a separate source would leave isPressed
    // false forever.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // A pressed chip is drawn like a selected one
    val containerColor = when(isPressed || chipData.isSelected) {
        false -> LocalThemeColors.current.surface
        true -> LocalThemeColors.current.primary
    }
    val borderColor = when(isPressed || chipData.isSelected) {
        false -> LocalThemeColors.current.outline
        true -> LocalThemeColors.current.primary
    }
    val contentColor = when(isPressed || chipData.isSelected) {
        false -> LocalThemeColors.current.onSurface
        true -> LocalThemeColors.current.onPrimary
    }
    val chipBorder = BorderStroke(width = ChipBorderWidth, color = borderColor)
    // Only the first argument changes with state; the other two are fixed to onSurface, and the
    // label color that changes reaches ChipLabel separately.
    val chipColors = ChipStyleDefaults.colors(
        containerColor,
        LocalThemeColors.current.onSurface,
        LocalThemeColors.current.onSurface,
    )

    ChipButton(
        onClick = onClick,
        modifier = modifier.withTag(chipData.tag),
        interactionSource = interactionSource,
        border = chipBorder,
        colors = chipColors,
    ) {
        ChipLabel(chipData, contentColor)
    }
}
