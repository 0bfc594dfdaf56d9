package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * One skeleton bar standing in for a line of text while content loads (SnackbarUi's loading
 * snackbar): the app's skeleton bar [SliderTrack], [widthFraction] of the width, [height] high,
 * rounded by [cornerRadius], with [inset] of space after it.
 */
@Composable
fun PlaceholderLine(
    widthFraction: Float,
    height: Dp,
    cornerRadius: Dp,
    inset: Dp,
) {
    SliderTrack(
        widthFraction = widthFraction,
        height = height.value,
        endPadding = inset.value,
        cornerRadius = cornerRadius.value,
    )
}

/**
 * A skeleton block of the given [color] (the theme's skeleton colour unless told; SnackbarUi passes
 * a transparent one that only reserves the icon's space). The caller's [modifier] may size it;
 * otherwise it takes [widthFraction] of the width and, like [SliderTrack], 16 dp of height. [flag]
 * is SliderTrack's flag, which changes nothing there either.
 */
@Composable
fun PlaceholderBox(
    modifier: Modifier = Modifier,
    flag: Boolean = false,
    cornerRadius: Dp = 0.dp,
    color: Color = AppTheme.colors.skeleton,
    widthFraction: Float = 1f,
) {
    Box(
        modifier
            .fillMaxWidth(widthFraction)
            .defaultMinSize(minHeight = 16.dp)
            .clip(RoundedCornerShape(cornerRadius))
            .background(color),
    )
}
