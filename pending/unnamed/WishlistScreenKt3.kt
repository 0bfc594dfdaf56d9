package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.foundation.isSystemInDarkTheme

@Composable
fun WishlistScreen(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val colorScheme = remember(darkTheme) {
        if (darkTheme) DarkColorPalette.colors else LightColorPalette.colors
    }
    // Typography is rebuilt only when the color scheme changes.
    val typography = remember(colorScheme) { TypographyStyles(colorScheme) }
    val iconTheme = DimensTokens()
    // smallestScreenWidthDp is the same in both orientations, so rotating does not change the size
    // class.
    val screenWidth = LocalConfiguration.current.smallestScreenWidthDp
    val sizeClass = remember(screenWidth) {
        // 720dp and above gives LARGE, 600 to 719 gives MEDIUM and below 600 gives COMPACT; 640
        // gives MEDIUM.
        if (screenWidth >= 720) {
            ScaleSize.LARGE
        } else if (screenWidth >= 600) {
            ScaleSize.MEDIUM
        } else {
            ScaleSize.COMPACT
        }
    }
    val shapes = remember(sizeClass) {
        when (sizeClass) {
            ScaleSize.LARGE -> LargeShapes.values
            ScaleSize.MEDIUM -> MediumShapes.values
            ScaleSize.COMPACT -> CompactShapes.values
        }
    }

    UiHelpers2.RememberedStates(
        arrayOf(
            colorsLocal.provide(colorScheme),
            typographyLocal.provide(typography),
            shapesLocal.provide(iconTheme),
            iconsLocal.provide(shapes),
            windowSizeLocal.provide(sizeClass)
        )
    ) {
        content()
    }
}

val colorsLocal = LocalCompositionKey(DefaultsProvider(9))
val shapesLocal = LocalCompositionKey(DefaultsProvider(10))
val typographyLocal = LocalCompositionKey(DefaultsProvider(11))
val iconsLocal = LocalCompositionKey(DefaultsProvider(12))
val windowSizeLocal = LocalCompositionKey(DefaultsProvider(13))
