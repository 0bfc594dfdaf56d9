package unnamed

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A top bar action: [iconName]'s icon as a button calling [onClick]. */
@Composable
fun ActionIconButton(iconName: IconName, onClick: () -> Unit, modifier: Modifier = Modifier) {
    IconButton(onClick = onClick, modifier = modifier) {
        IconImage(iconName.icon)
    }
}
