package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The theme's composition locals under the names the app's code reads them by. Each name is one of
 * the five locals that [WishlistScreen] provides: colors, typography, dimensions, the adaptive
 * paddings and the screen size class.
 */
object ThemeLocals {
    @JvmField val colors: ProvidableCompositionLocal<ThemeColors> = colorsLocal
    @JvmField val LocalColors = colors
    @JvmField val localColors = colors
    @JvmField val COLORS = colors
    @JvmField val Colors = colors
    @JvmField val LOCAL_COLORS = colors

    @JvmField val typography: ProvidableCompositionLocal<TypographyStyles> = typographyLocal
    @JvmField val LocalTypography = typography
    @JvmField val localTypography = typography
    @JvmField val TYPOGRAPHY = typography
    @JvmField val Typography = typography
    @JvmField val LOCAL_TYPOGRAPHY = typography
    @JvmField val textStyles = typography

    @JvmField val dimensions: ProvidableCompositionLocal<DimensTokens> = shapesLocal
    @JvmField val LocalDimensions = dimensions
    @JvmField val localDimensions = dimensions
    @JvmField val DIMENSIONS = dimensions
    @JvmField val dimens = dimensions
    @JvmField val Dimens = dimensions
    @JvmField val localDimens = dimensions
    @JvmField val LocalDimens = dimensions
    @JvmField val DIMENS = dimensions
    @JvmField val LOCAL_DIMENS = dimensions
    @JvmField val spacing = dimensions
    @JvmField val SPACING = dimensions
    @JvmField val LocalSpacing = dimensions
    @JvmField val localSpacing = dimensions
    @JvmField val TOKENS = dimensions
    @JvmField val LocalTheme = dimensions
    @JvmField val localTheme = dimensions
    @JvmField val LOCAL_THEME = dimensions
    @JvmField val theme = dimensions
    @JvmField val metrics = dimensions

    @JvmField val layout: ProvidableCompositionLocal<AdaptiveDimens> = iconsLocal
    @JvmField val LAYOUT = layout
    @JvmField val LocalLayout = layout
    @JvmField val localLayout = layout
    @JvmField val paddings = layout
    @JvmField val gutters = layout
    @JvmField val grid = layout
    @JvmField val gridSpacing = layout
    @JvmField val windowSpacing = layout
    @JvmField val LocalMargins = layout
    @JvmField val LocalScreenLayout = layout
    @JvmField val localPaddings = layout

    @JvmField val windowSize: ProvidableCompositionLocal<ScaleSize> = windowSizeLocal
    @JvmField val windowSizeClass = windowSize
    @JvmField val deviceSize = windowSize
    @JvmField val SCREEN_SIZE = windowSize

    /** The current theme's colours, as Compose source reads them (`UiColors.current.textSecondary`). */
    val current: ThemeColors
        @Composable @ReadOnlyComposable get() = colors.current
}

typealias DesignTokens = DimensTokens

/** The same holder of the theme's locals under the names other callers read it by. */
typealias AppThemeLocals = ThemeLocals
typealias DesignLocals = ThemeLocals
typealias UiColors = ThemeLocals
typealias Gutters = AdaptiveDimens

// The same locals under the names Compose source reads them by (`LocalAppColors.current.textPrimary`)
@JvmField val LocalAppColors = colorsLocal
@JvmField val LocalColors = colorsLocal
@JvmField val LocalThemeColors = colorsLocal
@JvmField val LocalVtrColors = colorsLocal
@JvmField val LocalAppTypography = typographyLocal
@JvmField val LocalTypography = typographyLocal
@JvmField val LocalVtrTypography = typographyLocal
@JvmField val LocalWindowSizeClass = windowSizeLocal
