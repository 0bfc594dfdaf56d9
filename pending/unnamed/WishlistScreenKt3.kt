@file:JvmName("WishlistScreenKt3")

package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration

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

    CompositionLocalProvider(
        colorsLocal provides colorScheme,
        typographyLocal provides typography,
        shapesLocal provides iconTheme,
        iconsLocal provides shapes,
        windowSizeLocal provides sizeClass
    ) {
        content()
    }
}

@JvmField
val colorsLocal = staticCompositionLocalOf { DefaultsProvider(9)() as ThemeColors }
@JvmField
val shapesLocal = staticCompositionLocalOf { DefaultsProvider(10)() as DimensTokens }
@JvmField
val typographyLocal = staticCompositionLocalOf { DefaultsProvider(11)() as TypographyStyles }
@JvmField
val iconsLocal = staticCompositionLocalOf { DefaultsProvider(12)() as AdaptiveDimens }
@JvmField
val windowSizeLocal = staticCompositionLocalOf { DefaultsProvider(13)() as ScaleSize }
