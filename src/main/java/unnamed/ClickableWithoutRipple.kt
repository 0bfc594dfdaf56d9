package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** A click target that shows no press indication (no ripple). */
fun Modifier.clickableWithoutRipple(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null, enabled = enabled, onClick = onClick)
