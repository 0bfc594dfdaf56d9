package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The theme's spacing for Compose source: `LocalSpacing.current.horizontalPadding` is a [Dp]. */
object LocalSpacing {
    val current: SpacingDp
        @Composable @ReadOnlyComposable get() = LocalAppDimensions.current.spacing
}
