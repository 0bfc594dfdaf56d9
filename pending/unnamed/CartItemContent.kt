/*
 * Draws one cart item as a thumbnail beside a text column listing the title, date and time, a
 * traveller summary, one row per product feature and, when present, the amount. If any product
 * feature is flagged as an error, the title, the amount and that feature's row all switch to error
 * colors. The traveller line depends on how many age bands have travellers: one band uses that
 * band's own label and count, several use a quantity string over the total, and none hides the
 * line and its spacer.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.velvizo.android.icons.Icon

@Composable
fun CartItemContent(
    itemModel: CartItemCardData,
    endPadding: Dp
) {
    ConstraintLayout {
        // The image's top is linked to the column's top, so the thumbnail lines up with the title
        // rather than centring on the column.
        val (info, image) = createRefs()
        // A null cardImageSource falls back to the item's fallback image.
        val imageSource = itemModel.cardImageSource ?: itemModel.fallbackImage.source
        val amount = itemModel.amount
        val productFeatures = itemModel.productFeatures
        ProductImage(
            imageSource,
            Modifier
                .constrainAs(image) {
                    start.linkTo(parent.start)
                    top.linkTo(info.top)
                }
                .size(LocalDimens.current.spacing.imageSize)
                .clip(RoundedCornerShape(LocalDimens.current.spacing.imageCorner))
                .testTag("cart_item_img_thumbnail")
        )
        Column(
            modifier = Modifier
                .padding(start = LocalDimens.current.spacing.contentStart)
                .constrainAs(info) {
                    start.linkTo(image.end)
                    end.linkTo(parent.end)
                    // The column's width is the space from the image's end to the parent's end, so
                    // long titles ellipsize inside it instead of overflowing.
                    width = Dimension.fillToConstraints
                }
        ) {
            // endPadding keeps the title clear of the end edge; after two lines the text is cut
            // with an ellipsis.
            Text(
                text = itemModel.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = endPadding)
                    .testTag("cart_item_lbl_name"),
                style = LocalTypography.current.body,
                color = if (productFeatures.any { (feature, _) -> feature.isError }) LocalColors.current.errorText else LocalColors.current.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Spacer(Modifier.size(LocalDimens.current.spacing.itemGap))
            // listOfNotNull drops a missing date or time, so a lone value shows with no separator.
            IconLabel(
                labelText = listOfNotNull(itemModel.date, itemModel.time).joinToString(separator = " • "),
                automationId = null,
                iconId = Icon.CALENDAR,
                dimColor = LocalColors.current.secondary
            )
            val paxMix = itemModel.paxMix
            // number of age bands that have at least one traveller
            val nrOfTravellers = paxMix.count { it.count > 0 }
            // Example: adults 2 and children 0 gives one band and that band's label for 2; adults
            // 2 and children 1 gives two bands, and 3 is passed both as the quantity and as the
            // format argument.
            val travellerInfoText = if (nrOfTravellers == 1) {
                val travellerInfo = paxMix.firstOrNull { it.count > 0 }
                travellerInfo?.let { ageBandLabel(it.ageBandType, it.count).resolve() }
            }
            else if (nrOfTravellers > 1) {
                val totalTravellers = paxMix.sumOf(AgeBandTypeCount::count)
                getQuantityText(
                    itemModel.travellerInfoTextId,
                    totalTravellers,
                    totalTravellers
                )
            }
            else {
                null
            }
            travellerInfoText?.let {
                Spacer(Modifier.size(LocalDimens.current.spacing.itemGap))
                IconLabel(
                    labelText = it,
                    automationId = null,
                    iconId = Icon.USER,
                    dimColor = LocalColors.current.secondary
                )
            }
            // Features are drawn in productFeatureComparator order, each preceded by a spacer; the
            // dim color is error for errors, secondary for info and tertiary otherwise.
            productFeatures.sortedWith(productFeatureComparator).forEach { (feature, text) ->
                Spacer(Modifier.size(LocalDimens.current.spacing.itemGap))
                val iconId = feature.icon
                IconLabel(
                    labelText = getString2(text),
                    automationId = feature.automationId,
                    iconId = iconId,
                    mainColor = if (feature.isError) {
                        LocalColors.current.error
                    }
                    else {
                        LocalColors.current.primary
                    },
                    dimColor = if (feature.isError) {
                        LocalColors.current.error
                    }
                    else if (feature.isInfo) {
                        LocalColors.current.secondary
                    }
                    else {
                        LocalColors.current.tertiary
                    }
                )
            }
            // This spacer is added even when there is no amount to show.
            Spacer(Modifier.size(LocalDimens.current.spacing.itemGap))
            if (amount != null) {
                val amountText = amount.formatted().toString()
                Text(
                    text = amountText,
                    style = LocalTypography.current.body,
                    color = if (productFeatures.any { (feature, _) -> feature.isError }) {
                        LocalColors.current.errorText
                    }
                    else {
                        LocalColors.current.primary
                    }
                )
            }
        }
    }
}
