package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A top bar action: [ActionIcon] under the name and parameter names its callers use. */
@Composable
fun ActionIconButton(
    iconType: NavIconType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: IconButtonSize = IconButtonSize.LARGE,
) {
    ActionIcon(iconType, onClick, modifier, size)
}
