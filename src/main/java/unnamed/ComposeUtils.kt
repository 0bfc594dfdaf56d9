package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp

/** Fill of a loading-skeleton bar: a light grey that reads as "content to come" on a light surface. */
private val SkeletonBarColor = Color(0xFFE3E3E3)

/**
 * One bar of a loading skeleton, as the app's placeholder screens lay them out (ShimmerPlaceholders,
 * SkeletonPlaceholders, LoadingSkeleton...): [widthFraction] of the width that [modifier] leaves,
 * [height] dp tall, inset by [endPadding] dp at its end, corners rounded by [cornerRadius] dp. Sizes
 * come in as raw dp values, as the callers' lowered code holds them; a modifier that fixes the size
 * itself (an aspect ratio, a weight and height) decides it. No caller passes [flag].
 */
@Composable
fun SliderTrack(
    modifier: Modifier? = null,
    flag: Boolean = false,
    widthFraction: Float = 1f,
    height: Float = 16f,
    endPadding: Float = 0f,
    cornerRadius: Float = 0f,
) {
    Box(
        (modifier ?: Modifier)
            .padding(end = Dp(endPadding))
            .fillMaxWidth(widthFraction)
            .height(Dp(height))
            .clip(RoundedCornerShape(Dp(cornerRadius)))
            .background(SkeletonBarColor)
    )
}

/** Whether the theme's window size class (windowSizeLocal, set by WishlistScreen) is MEDIUM or LARGE. */
@OptIn(InternalComposeApi::class)
fun isNotCompactScreen(composer: Composer): Boolean = composer.consume(windowSizeLocal) != ScaleSize.COMPACT

/** The screen-size checks the lowered screens call on ComposeUtils. */
object ComposeUtils {
    @JvmStatic
    fun isNotCompactScreen(composer: Composer): Boolean = unnamed.isNotCompactScreen(composer)

    /** Whether the current context's resources are a tablet's (the `tablet` bool). */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun isTablet(composer: Composer): Boolean = composer.consume(LocalContext).resources.isTablet
}
