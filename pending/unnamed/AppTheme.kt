@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp

/**
 * The theme that [WishlistScreen] provides, read as `AppTheme.x`. `AppTheme` is also the type of the
 * provided dimensions ([DimensTokens]), whose companion these accessors are. Compose source reads the
 * properties (as with MaterialTheme); the app's lowered Compose code calls the functions with its composer.
 */
typealias AppTheme = DimensTokens

open class ThemeAccessors {
    val colors: ThemeColors
        @Composable @ReadOnlyComposable get() = colorsLocal.current
    val typography: TypographyStyles
        @Composable @ReadOnlyComposable get() = typographyLocal.current
    val spacing: SpacingDp
        @Composable @ReadOnlyComposable get() = SpacingDp(shapesLocal.current.spacing)
    val dimens: SpacingDp
        @Composable @ReadOnlyComposable get() = spacing
    val dimensions: SpacingDp
        @Composable @ReadOnlyComposable get() = spacing

    fun colors(composer: Composer): ThemeColors = composer.consume(colorsLocal)
    fun typography(composer: Composer): TypographyStyles = composer.consume(typographyLocal)
    fun spacing(composer: Composer): SpacingDimens = composer.consume(shapesLocal).spacing
    fun dimens(composer: Composer): SpacingDimens = spacing(composer)
    fun iconSizes(composer: Composer): IconSizingDimens = composer.consume(shapesLocal).iconSizing
    fun sizes(composer: Composer): IconSizingDimens = iconSizes(composer)
    fun dimensions(composer: Composer): AdaptiveDimens = composer.consume(iconsLocal)

    /** The theme around [content], in lowered form: `AppTheme.ThemedContent(lambda, composer, changed)`. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ThemedContent(content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        composer.call { WishlistScreen(content = content as @Composable () -> Unit) }
    }
}

/** The spacing steps of [SpacingDimens] as [Dp], for Compose source. */
class SpacingDp(private val steps: SpacingDimens) {
    val xxs: Dp get() = Dp(steps.xxs)
    val tiny: Dp get() = Dp(steps.tiny)
    val xs: Dp get() = Dp(steps.xs)
    val extraSmall: Dp get() = Dp(steps.extraSmall)
    val xSmall: Dp get() = Dp(steps.xSmall)
    val s: Dp get() = Dp(steps.s)
    val small: Dp get() = Dp(steps.small)
    val m: Dp get() = Dp(steps.m)
    val medium: Dp get() = Dp(steps.medium)
    val large: Dp get() = Dp(steps.large)
    val xl: Dp get() = Dp(steps.xl)
    val xLarge: Dp get() = Dp(steps.xLarge)
    val extraLarge: Dp get() = Dp(steps.extraLarge)
    val huge: Dp get() = Dp(steps.huge)
    val spacingXSmall: Dp get() = Dp(steps.spacingXSmall)
    val spacingSmall: Dp get() = Dp(steps.spacingSmall)
    val spacingMedium: Dp get() = Dp(steps.spacingMedium)
    val spacingLarge: Dp get() = Dp(steps.spacingLarge)
    val borderWidth: Dp get() = Dp(steps.borderWidth)
}
typealias ThemeAccess = DimensTokens
