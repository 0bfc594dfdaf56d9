/*
 * Builds the wishlist theme and supplies it to content through composition locals. It takes a
 * palette from darkTheme, typography from that palette, a size class from the smallest screen
 * width and size-specific values from that class. Locals read without a provider fall back to
 * DefaultsProvider values, and both objects re-export the same locals under further names.
 */
package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.foundation.isSystemInDarkTheme

@Composable
fun WishlistScreen(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Keyed on darkTheme, so the palette is picked again only when the theme flips.
    val colorScheme = remember(darkTheme) {
        if (darkTheme) DarkColorPalette.colors else LightColorPalette.colors
    }
    val typography = remember(colorScheme) { TypographyStyles(colorScheme) }
    val iconTheme = DimensTokens()
    // This is the smaller of screen width and height in dp, so rotating the device leaves the size
    // class unchanged.
    val screenWidth = LocalConfiguration.current.smallestScreenWidthDp
    val sizeClass = remember(screenWidth) {
        // For example, 800 gives LARGE, 650 gives MEDIUM and 411 gives COMPACT.
        if (screenWidth >= 720) {
            ScaleSize.LARGE
        } else if (screenWidth >= 600) {
            ScaleSize.MEDIUM
        } else {
            ScaleSize.COMPACT
        }
    }
    // The when has no else, so a new ScaleSize value needs its own branch here.
    val shapes = remember(sizeClass) {
        when (sizeClass) {
            ScaleSize.LARGE -> LargeShapes.values
            ScaleSize.MEDIUM -> MediumShapes.values
            ScaleSize.COMPACT -> CompactShapes.values
        }
    }

    // shapesLocal carries the DimensTokens and iconsLocal the size-class values, matching the
    // types those locals are declared with.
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

/**
 * The factory runs only when a local is read with no provider above it, and a default of another
 * type fails the cast at that read.
 */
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

/** The theme's locals under the names the lowered code reads them by (`WishlistScreenKt3.shapesLocal`). */
object WishlistScreenKt3 {
    /**
     * Each field holds the same CompositionLocal object as the top-level value, so every alias
     * sees what WishlistScreen provides.
     */
    @JvmField val colorsLocal = unnamed.colorsLocal
    @JvmField val localColors = unnamed.colorsLocal
    @JvmField val typographyLocal = unnamed.typographyLocal
    @JvmField val localTypography = unnamed.typographyLocal
    @JvmField val shapesLocal = unnamed.shapesLocal
    @JvmField val dimensLocal = unnamed.shapesLocal
    @JvmField val localDimens = unnamed.shapesLocal
    @JvmField val localDimensions = unnamed.shapesLocal
    @JvmField val iconsLocal = unnamed.iconsLocal
    @JvmField val windowSizeLocal = unnamed.windowSizeLocal
}

/** The same locals as read through `LocalTheme.x`. */
object LocalTheme {
    @JvmField val colors = unnamed.colorsLocal
    @JvmField val colorsLocal = unnamed.colorsLocal
    @JvmField val typography = unnamed.typographyLocal
    @JvmField val typographyLocal = unnamed.typographyLocal
    @JvmField val dimens = unnamed.shapesLocal
    @JvmField val dimensions = unnamed.shapesLocal
    @JvmField val shapesLocal = unnamed.shapesLocal
    @JvmField val layout = unnamed.iconsLocal
    @JvmField val windowSize = unnamed.windowSizeLocal

    /** The provided dimensions as Dp, as Compose source reads them (`LocalTheme.current.spacing.small`). */
    val current: DimensDp
        /**
         * Reads the provided DimensTokens during composition and wraps them in a new DimensDp on
         * every access.
         */
        @Composable @ReadOnlyComposable get() = DimensDp(unnamed.shapesLocal.current)
}
