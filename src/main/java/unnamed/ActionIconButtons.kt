/*
 * Draws a circular action icon button in Compose and adds a static entry that takes arguments in
 * lowered form. ActionIcon layers modifiers on a Box: outer size, optional padding, circle
 * background and clip, then a click handler only when enabled. Inside, a tinted image sized by the
 * inner size sits centred with a localized content description. actionIcon maps its bit mask and
 * packed colours back onto ActionIcon's defaults.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Inset added only when clip is true, shrinking the drawn circle inside the external size.
 */
private val iconPadding = 4.dp

@Composable
fun ActionIcon(
    type: ActionIconType,
    onBtnClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: ActionIconSize = ActionIconSize.LARGE,
    tint: Color = LocalAppColors.current.iconTint,
    background: Color = LocalAppColors.current.iconBackground,
    enabled: Boolean = true,
    clip: Boolean = false,
) {
    // Order matters: padding before background makes the circle smaller than the box, and clip
    // before clickable keeps the press ripple inside the circle. A disabled button gets no
    // clickable at all, not just an ignored click.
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

/**
 * [ActionIcon] in the lowered form the app's compiled code calls it: colours as packed `Long`s, the
 * caller's composer, and the `default` mask marking the parameters left out (bit 2 modifier,
 * 3 size, 4 tint, 5 background, 6 enabled, 7 clip).
 */
object ActionIconButtons {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun actionIcon(
        type: ActionIconType,
        onBtnClick: () -> Unit,
        modifier: Modifier?,
        size: ActionIconSize?,
        tint: Long,
        background: Long,
        enabled: Boolean,
        clip: Boolean,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        composer.call {
            val colors = LocalAppColors.current
            // Each set mask bit falls back to ActionIcon's default. For example, default = 20 (4 +
            // 16) uses Modifier and colors.iconTint, while size, background, enabled and clip come
            // from the arguments. A null modifier or size also falls back even with its bit clear,
            // and packed colours are rebuilt from the Long's bits through Color's ULong
            // constructor.
            ActionIcon(
                type,
                onBtnClick,
                modifier = if (default and 4 != 0 || modifier == null) Modifier else modifier,
                size = if (default and 8 != 0 || size == null) ActionIconSize.LARGE else size,
                tint = if (default and 16 != 0) colors.iconTint else Color(tint.toULong()),
                background = if (default and 32 != 0) colors.iconBackground else Color(background.toULong()),
                enabled = if (default and 64 != 0) true else enabled,
                clip = if (default and 128 != 0) false else clip,
            )
        }
    }
}
