@file:OptIn(InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.unit.Dp

/**
 * The theme that [WishlistScreen] provides, read as `AppTheme.x`. `AppTheme` is also the type of the
 * provided dimensions ([DimensTokens]), whose companion these accessors are. Compose source reads the
 * properties (as with MaterialTheme); the app's lowered Compose code calls the functions with its composer.
 */
typealias AppTheme = DimensTokens

/** The app's theme as the magic-link screens read it (`MaterialTheme.spacing.large`, `.colors.textPrimary`, `.typography.title`). */
typealias MaterialTheme = DimensTokens

open class ThemeAccessors {
    companion object {
        /**
         * The current theme ([AppTheme], the provided dimensions) read with the lowered code's composer.
         * Its one caller (StringHelpers.applyAndFetch) drops the value; which local the original read is
         * not known, the theme is a guess from the name.
         */
        fun current(composer: Composer): AppTheme = composer.consume(shapesLocal)
    }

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
    val sizes: IconSizingDp
        @Composable @ReadOnlyComposable get() = IconSizingDp(shapesLocal.current.iconSizing)

    fun colors(composer: Composer): ThemeColors = composer.consume(colorsLocal)
    fun typography(composer: Composer): TypographyStyles = composer.consume(typographyLocal)
    fun spacing(composer: Composer): SpacingDimens = composer.consume(shapesLocal).spacing
    fun dimens(composer: Composer): SpacingDimens = spacing(composer)
    fun iconSizes(composer: Composer): IconSizingDimens = composer.consume(shapesLocal).iconSizing
    fun sizes(composer: Composer): IconSizingDimens = iconSizes(composer)
    fun dimensions(composer: Composer): SpacingDimens = spacing(composer)

    // The locals themselves
    val local = shapesLocal
    val dimensionsLocal = shapesLocal
    val colorsLocal = unnamed.colorsLocal
    val typographyLocal = unnamed.typographyLocal

    /** The theme around [content], as `AppTheme.ThemedContent(lambda, composer, changed)`. */
    fun ThemedContent(content: (Composer, Int) -> Any?, composer: Composer, changed: Int) =
        unnamed.ThemedContent(content, composer, changed)
}

/** The app's theme ([WishlistScreen], light) around the lowered composable [content]. */
@Suppress("UNCHECKED_CAST")
fun ThemedContent(
    content: (Composer, Int) -> Any?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(326024743)
    if ((changed and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.call { WishlistScreen(false, content as @Composable () -> Unit) }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ThemedContent(content, c, updateChangedFlags(changed or 1)) }
    }
}

/** The spacing steps of [SpacingDimens] as [Dp], for Compose source. */
class SpacingDp(private val steps: SpacingDimens) {
    val hairline: Dp get() = Dp(steps.hairline)
    val xxxs: Dp get() = Dp(steps.xxxs)
    val xxs: Dp get() = Dp(steps.xxs)
    val xs: Dp get() = Dp(steps.xs)
    val small: Dp get() = Dp(steps.small)
    val smallPlus: Dp get() = Dp(steps.smallPlus)
    val medium: Dp get() = Dp(steps.medium)
    val mediumLarge: Dp get() = Dp(steps.mediumLarge)
    val large: Dp get() = Dp(steps.large)
    val xl: Dp get() = Dp(steps.xl)
    val xxl: Dp get() = Dp(steps.xxl)
    val xxxLarge: Dp get() = Dp(steps.xxxLarge)
    val huge: Dp get() = Dp(steps.huge)
    val tiny: Dp get() = Dp(steps.tiny)
    val xxSmall: Dp get() = Dp(steps.xxSmall)
    val extraSmall: Dp get() = Dp(steps.extraSmall)
    val xSmall: Dp get() = Dp(steps.xSmall)
    val s: Dp get() = Dp(steps.s)
    val sm: Dp get() = Dp(steps.sm)
    val compact: Dp get() = Dp(steps.compact)
    val m: Dp get() = Dp(steps.m)
    val md: Dp get() = Dp(steps.md)
    val standard: Dp get() = Dp(steps.standard)
    val base: Dp get() = Dp(steps.base)
    val regular: Dp get() = Dp(steps.regular)
    val l: Dp get() = Dp(steps.l)
    val lg: Dp get() = Dp(steps.lg)
    val extraLarge: Dp get() = Dp(steps.extraLarge)
    val xLarge: Dp get() = Dp(steps.xLarge)
    val xxLarge: Dp get() = Dp(steps.xxLarge)
    val spacingXSmall: Dp get() = Dp(steps.spacingXSmall)
    val spacingSmall: Dp get() = Dp(steps.spacingSmall)
    val spacingMedium: Dp get() = Dp(steps.spacingMedium)
    val spacingLarge: Dp get() = Dp(steps.spacingLarge)
    val spacingXLarge: Dp get() = Dp(steps.spacingXLarge)
    val spaceMedium: Dp get() = Dp(steps.spaceMedium)
    val contentSpacing: Dp get() = Dp(steps.contentSpacing)
    val gap: Dp get() = Dp(steps.gap)
    val gapSmall: Dp get() = Dp(steps.gapSmall)
    val gapMedium: Dp get() = Dp(steps.gapMedium)
    val gapLarge: Dp get() = Dp(steps.gapLarge)
    val gapExtraLarge: Dp get() = Dp(steps.gapExtraLarge)
    val spaceSmall: Dp get() = Dp(steps.spaceSmall)
    val spaceLarge: Dp get() = Dp(steps.spaceLarge)
    val itemGap: Dp get() = Dp(steps.itemGap)
    val itemSpacing: Dp get() = Dp(steps.itemSpacing)
    val betweenItems: Dp get() = Dp(steps.betweenItems)
    val listGap: Dp get() = Dp(steps.listGap)
    val rowGap: Dp get() = Dp(steps.rowGap)
    val rowSpacing: Dp get() = Dp(steps.rowSpacing)
    val afterMessage: Dp get() = Dp(steps.afterMessage)
    val radius: Dp get() = Dp(steps.radius)
    val cornerRadius: Dp get() = Dp(steps.cornerRadius)
    val padding: Dp get() = Dp(steps.padding)
    val contentPadding: Dp get() = Dp(steps.contentPadding)
    val screenPadding: Dp get() = Dp(steps.screenPadding)
    val horizontalPadding: Dp get() = Dp(steps.horizontalPadding)
    val verticalPadding: Dp get() = Dp(steps.verticalPadding)
    val buttonHorizontal: Dp get() = Dp(steps.buttonHorizontal)
    val minStartPadding: Dp get() = Dp(steps.minStartPadding)
    val inset: Dp get() = Dp(steps.inset)
    val margin: Dp get() = Dp(steps.margin)
    val trailing: Dp get() = Dp(steps.trailing)
    val topInset: Dp get() = Dp(steps.topInset)
    val endInset: Dp get() = Dp(steps.endInset)
    val topPadding: Dp get() = Dp(steps.topPadding)
    val topSpacing: Dp get() = Dp(steps.topSpacing)
    val bottomPadding: Dp get() = Dp(steps.bottomPadding)
    val bottom: Dp get() = Dp(steps.bottom)
    val afterSnackbar: Dp get() = Dp(steps.afterSnackbar)
    val sectionGap: Dp get() = Dp(steps.sectionGap)
    // The gap under a drawer's heading (the overview drawer's insider tips); chosen: not shown in the code.
    val headingGap: Dp get() = Dp(steps.small)
    // The gap between stacked action buttons (the contact support drawer's chat and call, as ContactCsButtons spaces them).
    val buttonGap: Dp get() = Dp(steps.spacingMedium)
    val borderWidth: Dp get() = Dp(steps.borderWidth)
    val tileHeight: Dp get() = Dp(steps.tileHeight)
    val horizontal: Dp get() = Dp(steps.horizontal)
    val textSpacing: Dp get() = Dp(steps.textSpacing)
    val sectionSpacing: Dp get() = Dp(steps.sectionSpacing)
    val menuPadding: Dp get() = Dp(steps.menuPadding)
    val iconPadding: Dp get() = Dp(steps.iconPadding)
    val imageCorner: Dp get() = Dp(steps.imageCorner)
    val contentStart: Dp get() = Dp(steps.contentStart)
    val thumbnailWidth: Dp get() = Dp(steps.thumbnailWidth)
    val cornerRadiusSmall: Dp get() = Dp(steps.cornerRadiusSmall)
    val lineHeight: Dp get() = Dp(steps.lineHeight)
    val sectionMinHeight: Dp get() = Dp(steps.sectionMinHeight)
}

/** The icon sizes of [IconSizingDimens] as [Dp], for Compose source. */
class IconSizingDp(private val sizes: IconSizingDimens) {
    val extraSmall: Dp get() = Dp(sizes.extraSmall)
    val small: Dp get() = Dp(sizes.small)
    val medium: Dp get() = Dp(sizes.medium)
    val large: Dp get() = Dp(sizes.large)
    val extraLarge: Dp get() = Dp(sizes.extraLarge)
    val standard: Dp get() = Dp(sizes.standard)
    val icon: Dp get() = Dp(sizes.icon)
    val iconSize: Dp get() = Dp(sizes.iconSize)
    val iconSmall: Dp get() = Dp(sizes.iconSmall)
    val iconMedium: Dp get() = Dp(sizes.iconMedium)
}

/** The provided [DimensTokens] as [Dp], for Compose source. */
class DimensDp(private val tokens: DimensTokens) {
    val spacing: SpacingDp get() = SpacingDp(tokens.spacing)
    val padding: SpacingDp get() = spacing
    val iconSize: IconSizingDp get() = IconSizingDp(tokens.iconSizing)
    val sizes: IconSizingDp get() = iconSize
    val iconSizes: IconSizingDp get() = iconSize
    val dimensions: SpacingDp get() = spacing
}

/** The provided dimensions for Compose source: `LocalAppDimensions.current.spacing.medium` is a [Dp]. */
object LocalAppDimensions {
    val current: DimensDp
        @Composable @ReadOnlyComposable get() = DimensDp(shapesLocal.current)
}

typealias LocalDimensions = LocalAppDimensions
typealias LocalDimens = LocalAppDimensions
typealias LocalAppDimens = LocalAppDimensions
typealias LocalVtrDimensions = LocalAppDimensions
typealias LocalVtrDimens = LocalAppDimensions
typealias LocalAppTheme = LocalAppDimensions

typealias ThemeAccess = DimensTokens
typealias Theme = DimensTokens
typealias VelvizoTheme = DimensTokens
typealias VtrTheme = DimensTokens
typealias ThemeTokens = DimensTokens
typealias ShelfTheme = DimensTokens
typealias ComposeAccessors = DimensTokens
typealias BookingTheme = DimensTokens
