package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import com.velvizo.android.icons.Icon

/** The save (wishlist heart) button's size: SMALL on cards, LARGE on shelves. */
enum class SaveButtonSize { SMALL, LARGE }

/** The size of a rating label: its icon and text scale with it. */
enum class RatingSize { SMALL, MEDIUM, LARGE }

/** Shelf pieces that ShelfComposables draws, in the lowered form it calls them (explicit composer). */
object ShelfComponents {
    /**
     * The heart that saves a product to a wishlist: filled in the accent colour when [isSaved];
     * a click calls [onClick]. [size] null means LARGE; [flag] is left at its default by every caller.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun SaveIconButton(
        isSaved: Boolean,
        onClick: Function0<*>,
        modifier: Modifier,
        size: SaveButtonSize?,
        flag: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composer.call {
            val colors = colorsLocal.current
            val iconSizes = shapesLocal.current.iconSizing
            val iconSize = if (size == SaveButtonSize.SMALL) iconSizes.small else iconSizes.medium
            IconToggleButton(isSaved, { (onClick as () -> Unit)() }, modifier) {
                IconImage(
                    if (isSaved) Icon.HEART_FILLED else Icon.HEART,
                    Modifier.size(Dp(iconSize)),
                    tint = if (isSaved) colors.accent else colors.textPrimary,
                )
            }
        }
    }

    /** [icon] tinted with [iconColor] (packed), then [text], in one row. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun IconLabel(text: String?, icon: Icon, iconColor: Long, modifier: Modifier, composer: Composer, changed: Int) {
        composer.call {
            val dimens = shapesLocal.current
            Row(modifier, Arrangement.spacedBy(Dp(dimens.spacing.small)), Alignment.CenterVertically) {
                IconImage(icon, Modifier.size(Dp(dimens.iconSizing.small)), tint = Color(iconColor.toULong()))
                Text(text ?: "", style = typographyLocal.current.body)
            }
        }
    }
}

/** Rating pieces that ShelfComposables draws, in the lowered form it calls them. */
object Indicators {
    /** A filled star, the [rating] to one decimal, then [label] (e.g. "(1,234)"), scaled by [size]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun RatingLabel(
        rating: Float,
        label: String,
        modifier: Modifier?,
        size: RatingSize,
        maxLines: Int,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composer.call {
            val colors = colorsLocal.current
            val dimens = shapesLocal.current
            val typography = typographyLocal.current
            val iconSize = when (size) {
                RatingSize.SMALL -> dimens.iconSizing.small
                RatingSize.MEDIUM -> dimens.iconSizing.medium
                RatingSize.LARGE -> dimens.iconSizing.large
            }
            val style = if (size == RatingSize.SMALL) typography.caption else typography.body
            Row(modifier ?: Modifier, Arrangement.spacedBy(Dp(dimens.spacing.xSmall)), Alignment.CenterVertically) {
                IconImage(Icon.STAR_SOLID, Modifier.size(Dp(iconSize)), tint = colors.ratingStar)
                Text(String.format("%.1f", rating), style = style, color = colors.textPrimary)
                Text(label, style = style, color = colors.textSecondary)
            }
        }
    }
}

/** Price pieces that ShelfComposables draws, in the lowered form it calls them. */
object PriceComponents {
    /**
     * A special-offer price: [price] in the price highlight colour, then [originalPrice] (when given)
     * struck through in the secondary colour, both in [style] (the body style when null). The two
     * leading ints are left at 0 by every caller.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SpecialOfferPrice(
        unused1: Int,
        unused2: Int,
        changed: Int,
        defaults: Int,
        composer: Composer,
        modifier: Modifier,
        style: TextStyle?,
        price: String,
        originalPrice: String?,
    ) {
        composer.call {
            val colors = colorsLocal.current
            val textStyle = style ?: typographyLocal.current.body
            Row(modifier, Arrangement.spacedBy(Dp(shapesLocal.current.spacing.xSmall)), Alignment.CenterVertically) {
                Text(price, color = colors.priceHighlight, style = textStyle)
                if (originalPrice != null) {
                    Text(originalPrice, color = colors.textSecondary, textDecoration = TextDecoration.LineThrough, style = textStyle)
                }
            }
        }
    }
}
