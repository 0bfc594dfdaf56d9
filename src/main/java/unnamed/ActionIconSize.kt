package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp

/**
 * The size of an icon button ([ActionIcon]): [externalSize] is the round button, [innerSize] the
 * icon drawn in its middle, both from the theme's spacing and icon-size steps (LARGE is the 40 dp
 * button around a 24 dp icon that the cart item's delete button is placed by). IconButtonSize is
 * its other name; the cart item and the availability card call it IconSize, which in this package
 * is TintedIcon's ripple radius (a top-level val), so they name it ActionIconSize.
 */
enum class ActionIconSize {
    AUXILIARY,
    SMALL,
    LARGE;

    @Composable
    @ReadOnlyComposable
    fun externalSize(): Dp {
        val spacing = LocalAppDimensions.current.spacing
        return when (this) {
            AUXILIARY -> spacing.large
            SMALL -> spacing.xl
            LARGE -> spacing.xxl
        }
    }

    @Composable
    @ReadOnlyComposable
    fun innerSize(): Dp {
        val sizes = LocalAppDimensions.current.iconSize
        return when (this) {
            AUXILIARY -> sizes.extraSmall
            SMALL -> sizes.small
            LARGE -> sizes.medium
        }
    }
}
