/*
 * Draws an amendment confirmation banner: a dismiss button, and a row with the title and two
 * actions that call onViewBooking and onRebook. The theme supplies the small and medium spacing
 * passed to BannerComposable, and the window height, converted to dp, limits the close button's
 * box.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.dp

@Composable
fun Banner(
    viewState: AmendmentConfirmationViewState,
    modifier: Modifier,
    buttonStyle: ButtonStyle,
    onViewBooking: () -> Unit,
    onRebook: () -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    // Window height converted from pixels to dp
    val windowHeight = DimensionUtils.pxToDp(LocalWindowInfo.current.containerSize.height, context)
    val smallSpacing = LocalAppTheme.current.spacing.small
    val mediumSpacing = LocalAppTheme.current.spacing.medium

    // Arguments are passed by position, so their order must match BannerComposable's parameter
    // list; the first lambda is the close-button slot and the trailing lambda the body.
    BannerComposable(
        {
            // The box may not grow taller than the window.
            Box(modifier = Modifier.heightIn(max = windowHeight.dp)) {
                IconButton(onClick = onDismiss) {
                    // With a null description, accessibility services read no label for this icon.
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
        },
        modifier,
        buttonStyle,
        BannerDefaults.style,
        null,
        0,
        false,
        null,
        mediumSpacing,
        Color.Transparent,
        Color.Transparent,
        smallSpacing,
        Color.Transparent,
        Color.Transparent,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = viewState.title,
                )
                ActionButton(
                    text = viewState.ctaTitle,
                    onClick = onViewBooking,
                )
                ActionButton(
                    text = viewState.cta,
                    onClick = onRebook,
                )
        }
    }
}
