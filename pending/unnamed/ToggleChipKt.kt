/*
 * Draws a full-width chip that acts as one radio-button option. The Surface handles selection,
 * click and indication, and passes the modifier, testTag, selection state and label on to
 * ChipLabelContent.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * Passed to the Surface as its elevation.
 */
val strokeWidth = 1.dp

@Composable
fun ToggleChip(
    label: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    testTag: Int,
) {
    // Remembered so the same interaction source survives recomposition, and the selectable
    // indication keeps its pressed state between frames.
    val interactionSource = remember { MutableInteractionSource() }
    val shape = RoundedCornerShape(Dimens.medium)
    val backgroundColor = colorsLocal.current.backgroundPrimary
    val strokeColor = colorsLocal.current.backgroundSecondary

    Surface(
        modifier = modifier.fillMaxWidth(1f).selectable(
            selected = isSelected,
            interactionSource = interactionSource,
            indication = LocalIndication.current,
            role = Role.RadioButton,
            onClick = onClick
        ),
        shape = shape,
        color = backgroundColor,
        border = BorderStroke(0.dp, strokeColor),
        elevation = strokeWidth
    ) {
        ChipLabelContent(modifier, testTag, isSelected, label)
    }
}
