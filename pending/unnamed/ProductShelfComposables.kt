/*
 * Draws one product card for a shelf list: a fixed 110dp thumbnail with save and debug buttons
 * layered on it, then a weighted text column with label, title, rating, duration,
 * free-cancellation line and a price block. ProductShelf reads every value and callback from a
 * ProductListCardData and picks one of three price layouts depending on which price fields are
 * set. It hands the plain-price case to PriceLabel. The index argument only feeds test tags, which
 * keeps the label and price tags distinct between cards in the same list.
 */
package unnamed

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.mobile.android.R

// Press-scale animation used by the product shelf card.
val animationSpec: TweenSpec<Float> = tween(durationMillis = 200)

@Composable
fun ProductShelf(data: ProductListCardData, index: Int) {
    // The whole row is the press target: scaleOnPressLegacy takes both click callbacks and the
    // shared 200ms tween. The background is surfaceHighlight only when label equals
    // ProductListShelfStyle.Default, and surface otherwise.
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top, modifier = Modifier
            .fillMaxWidth(fraction = 1F)
            .wrapContentHeight()
            .scaleOnPressLegacy(
                onClick = data.onClick,
                onLongClick = data.onLongClick,
                animationSpec = animationSpec
            )
            .background(color = if (data.label == ProductListShelfStyle.Default) AppTheme.colors.surfaceHighlight else AppTheme.colors.surface)
            .padding(horizontal = AppTheme.dimensions.cardPadding(), vertical = AppTheme.spacing.m)
    ) {
        // Box stacks its children in order, so SaveButton draws over the thumbnail's top-end
        // corner and DebugBadgeButton, composed last, draws above both.
        Box(contentAlignment = Alignment.TopEnd) {
            // With an empty photos list the lookup falls back to a UrlImage, so ProductImage
            // always gets a value and the 110dp clipped slot keeps its size.
            ProductImage(
                image = data.photos.firstOrNull() ?: UrlImage(""),
                modifier = Modifier
                    .size(size = 110.dp)
                    .clip(shape = RoundedCornerShape(size = AppTheme.spacing.m))
                    .testTag(tag = "product_shelf_img_thumbnail"),
                size = ProductImageSize.Thumbnail
            )

            SaveButton(
                isSaved = data.isSaved,
                onClick = data.onSaveClick,
                modifier = Modifier
                    .align(alignment = Alignment.TopEnd)
                    .testTag(tag = "product_shelf_btn_save"),
                size = SaveButtonSize.LARGE
            )

            DebugBadgeButton(
                isVisible = data.showDebugBadge,
                onClick = data.onDebugBadgeClick,
            )
        }

        Spacer(modifier = Modifier.width(width = AppTheme.spacing.m))

        // weight(1f) gives this column the row width left after the thumbnail and spacer, so its
        // children are measured against that remainder rather than the full row.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f)
        ) {
            // The label line is composed only when data.label is non-null; its test tag carries
            // index, unlike the title tag below.
            data.label?.let { LabelText(text = it, modifier = Modifier
                .align(alignment = Alignment.Start)
                .padding(bottom = AppTheme.spacing.xs),
                testTag = "product_shelf_lbl_classification_$index") }

            TitleText(
                text = data.title,
                style = AppTheme.typography.body,
                testTag = "product_shelf_lbl_title"
            )

            RatingWithCount(
                reviewRating = data.reviewRating,
                numberOfReviews = data.reviewCount,
                showSimplifiedRatings = data.showSimplifiedRatings,
                modifier = Modifier
                    .padding(top = AppTheme.spacing.xs)
                    .testTag(tag = "product_shelf_rating_bar")
            )

            WheelReverseCurveModifier(
                travelInformation = data.duration,
                modifier = Modifier
                    .testTag(tag = "product_shelf_lbl_feature_duration")
                    .padding(top = AppTheme.spacing.xs)
            )

            FreeCancellationLabel(
                freeCancellation = data.freeCancellation,
                modifier = Modifier
                    .testTag(tag = "product_shelf_lbl_feature_free_cancellation")
                    .padding(top = AppTheme.spacing.xs)
            )

            // With amountSaved set, the plain minPrice label sits above a special-offer line built
            // from comparisonPrice and amountSaved; PriceLabel draws nothing here if minPrice is
            // null.
            if (data.amountSaved != null) {
                PriceLabel(
                    priceText = data.minPrice,
                    chargeUnit = data.chargeUnit,
                    modifier = Modifier
                        .align(alignment = Alignment.End)
                        .padding(top = AppTheme.spacing.xs),
                    testTag = "product_shelf_lbl_min_price_$index"
                )

                SpecialOfferPrice(
                    originalPriceText = data.comparisonPrice,
                    amountSaved = data.amountSaved,
                    modifier = Modifier
                        .align(alignment = Alignment.End)
                        .padding(top = AppTheme.spacing.s)
                )
            } else {
                // Without amountSaved, both prices set gives a struck-through comparison beside
                // minPrice: comparisonPrice "50" and minPrice "40" show 50 crossed out next to 40.
                // Only minPrice set falls to PriceLabel, and neither set shows no price. Every
                // branch reuses the same indexed price tag.
                if (data.comparisonPrice != null && data.minPrice != null) {
                    // The discounted price's unit caption comes from chargeUnit's text resource
                    // and is null when chargeUnit is null.
                    DiscountedPriceText(originalPrice = data.comparisonPrice, discountedPrice = data.minPrice,
                        originalPriceLabel = stringResource(id = R.string.orion_product_price_from),
                        discountedPriceLabel = data.chargeUnit?.let { stringResource(id = it.textRes) },
                        originalPriceLabelStyle = AppTheme.typography.caption.copy(color = AppTheme.colors.mediumEmphasis),
                        discountedPriceLabelStyle = AppTheme.typography.caption.copy(color = AppTheme.colors.mediumEmphasis),
                        originalPriceStyle = AppTheme.typography.body.copy(color = AppTheme.colors.mediumEmphasis),
                        discountedPriceStyle = AppTheme.typography.price,
                        priceLayout = PriceLayout.Default,
                        strikeThroughOriginalPrice = true,
                        modifier = Modifier
                            .padding(top = AppTheme.spacing.xs)
                            .align(alignment = Alignment.End),
                        testTag = "product_shelf_lbl_min_price_$index"
                    )
                } else if (data.minPrice != null) {
                    PriceLabel(priceText = data.minPrice,
                        chargeUnit = data.chargeUnit,
                        modifier = Modifier
                            .align(alignment = Alignment.End)
                            .padding(top = AppTheme.spacing.xs),
                        testTag = "product_shelf_lbl_min_price_$index"
                    )
                }
            }
        }
    }
}

/**
 * Returns before composing anything when priceText is null, so callers may pass nullable prices
 * directly. Otherwise it stacks an end-aligned "from" caption, the price carrying the caller's
 * test tag, and an optional charge-unit caption.
 */
@Composable
fun PriceLabel(priceText: String?, chargeUnit: TravelInformation2?, modifier: Modifier, testTag: String) {
    if (priceText == null) return
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End, modifier = modifier) {
        MaterialText(text = stringResource(id = R.string.velvizo_styleguide_price_from), color = AppTheme.colors.mediumEmphasis, style = AppTheme.typography.caption)
        MaterialText(text = priceText, style = AppTheme.typography.price, modifier = Modifier.testTag(tag = testTag))
        // A unit caption is added only for PER_PERSON or PER_GROUP; a null chargeUnit adds
        // nothing.
        when (chargeUnit) {
            TravelInformation2.PER_PERSON, TravelInformation2.PER_GROUP -> {
                MaterialText(
                    text = stringResource(id = chargeUnit.textRes),
                    color = AppTheme.colors.mediumEmphasis,
                    style = AppTheme.typography.caption
                )
            }
            null -> Unit
        }
    }
}
