package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** An icon drawn over an image (BookingUiUtils.AttractionDetails' thumbnail): the drawable [iconRes] in its own colours. */
@Composable
fun OverlayIcon(
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
) {
    Image(painter = painterResource(iconRes), contentDescription = null, modifier = modifier)
}
