package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

private val iconPadding = 4.dp

/**
 * Circular icon button whose outer and inner sizes both come from size.
 */
@Composable
fun ActionIcon(
    type: ActionIconType,
    onBtnClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: NavIconType = NavIconType.LARGE,
    tint: Color = LocalAppColors.current.iconTint,
    background: Color = LocalAppColors.current.iconBackground,
    enabled: Boolean = true,
    clip: Boolean = false,
) {
    Box(
        modifier = modifier
            .size(size.externalSize())
            .thenIf(clip, { padding(iconPadding) }, null)
            .background(color = background, shape = CircleShape)
            .clip(CircleShape)
            .thenIf(enabled, { clickable(onClick = onBtnClick) }, null),
        contentAlignment = Alignment.Center,
    ) {
        AppImage(
            source = DrawableImageSource(type.icon.drawableResId),
            modifier = Modifier.size(size.innerSize()),
            contentDescription = stringResource(type.contentDescription),
            colorFilter = ColorFilter.tint(tint),
        )
    }
}
