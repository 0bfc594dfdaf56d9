/*
 * Lays out one product card as a column: an image with a save button pinned to its top end, then
 * rows for classification, location, title, rating, free cancellation and nearby info, and last a
 * price. Each row takes its spacing from the theme and carries a test tag; only the classification
 * and price tags include index, so the other tags repeat on every card of a shelf.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velvizo.mobile.android.R

/**
 * Every card's image uses this ratio; ProductShelfItem passes no other value.
 */
val DEFAULT_IMAGE_RATIO = ImageRatio.FOUR_BY_THREE

@Composable
fun ProductShelfItem(
    data: ProductShelfData,
    index: Int,
    modifier: Modifier
) {
    // Press handling is attached to the whole column and fires data.onClick.
    Column(
        modifier = modifier.scaleOnPress(data.onClick, null).withTestTag("")
    ) {

        // The Box stacks the save button over the image; TopEnd alignment plus medium padding
        // places it in the image's top-right corner.
        Box(
            modifier = Modifier.padding(bottom = themeSpacing().medium)
        ) {
            FallbackImage(
                imageUrl = data.image,
                fallbackUrl = data.fallback,
                imageRatio = DEFAULT_IMAGE_RATIO,
                modifier = Modifier.withTestTag("product_shelf_img_thumbnail")
            )

            SaveButton(
                isSaved = data.isSaved,
                onClick = data.onSaveClick,
                modifier = Modifier.align(Alignment.TopEnd)
                    .padding(LocalAppTheme.current.spacing.medium)
                    .withTestTag("product_shelf_btn_save"),
                size = ButtonSize.MEDIUM
            )
        }

        LabelText(
            title = data.classification,
            modifier = Modifier.padding(
                bottom = themeSpacing().medium
            ),
            testTag = "product_shelf_lbl_classification_$index"
        )

        LocationLabel(
            title = data.location,
            modifier = Modifier.padding(bottom = themeSpacing().small)
                .withTestTag("product_shelf_lbl_location_info")
        )

        TitleWithPadding(
            text = data.title,
            modifier = Modifier.padding(bottom = themeSpacing().small)
                .withTestTag("product_shelf_lbl_title"),
            displayStyle = themeTypography().cardTitle
        )

        RatingRow(
            rating = data.rating,
            reviewCount = data.ratingCount,
            ratingBarType = data.ratingIcon,
            modifier = Modifier.padding(bottom = themeSpacing().small)
                .withTestTag("product_shelf_rating_bar")
        )

        FreeCancellationLabel(
            isVisible = data.hasFreeCancellation,
            modifier = Modifier.padding(bottom = themeSpacing().small)
                .withTestTag("product_shelf_lbl_feature_free_cancellation")
        )

        DetailsSection(
            nearbyInfo = data.nearbyInfo,
            modifier = Modifier.padding(bottom = themeSpacing().small)
                .withTestTag("product_shelf_lbl_nearby_info")
        )
        // No price is drawn when minPrice is null. With both minPrice and priceFrom set, PriceText
        // shows them with the "from" string and an optional prefix read from priceStyle's textRes;
        // with priceFrom null, PriceLabel shows minPrice alone. Both branches use the same indexed
        // test tag.
        data.minPrice?.let {
            data.priceFrom?.let{ _ ->
                PriceText(
                    price = data.minPrice,
                    priceFrom = data.priceFrom,
                    modifier = Modifier.withTestTag("product_shelf_lbl_min_price_$index"),
                    fromPriceString = stringResource(id = R.string.orion_product_price_from),
                    fromText = data.priceStyle?.let { stringResource(id = it.textRes) },
                    testTag = "product_shelf_lbl_min_price_$index"
                )
            } ?: run {
                PriceLabel(
                    price = data.minPrice,
                    modifier = Modifier.withTestTag("product_shelf_lbl_min_price_$index"),
                    priceStyle = data.priceStyle
                )
            }
        }
    }
}
