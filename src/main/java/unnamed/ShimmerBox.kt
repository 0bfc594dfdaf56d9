package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * One bar of a loading skeleton as Compose source calls it (BookingUiUtils.ShimmerPlaceholder): the
 * app's skeleton bar [SliderTrack] with its sizes as [Dp]; the defaults are SliderTrack's.
 */
@Composable
fun ShimmerBox(
    modifier: Modifier = Modifier,
    widthFraction: Float = 1f,
    height: Dp = 16.dp,
    cornerRadius: Dp = 0.dp,
) {
    SliderTrack(modifier, false, widthFraction, height.value, 0f, cornerRadius.value)
}
