/*
 * Renders one selectable availability card in Compose: optional labels for a special offer and
 * spots left, then a title with an expandable description beside a selection toggle, then optional
 * time chips, then inclusions and price sections. A GradeItem supplies its own prices and
 * inclusions. A TimedTourOptionItem takes them from the separate details argument, so a timed item
 * with null details shows no price at all. Inclusions and list price appear only while the item is
 * selected. The price area switches between a breakdown view and a simpler total view.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.velvizo.android.common.Money
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R

/**
 * Runs with CardScope as receiver. The click callbacks and the navigator are only forwarded to
 * child composables and are never invoked directly here.
 */
@Composable
internal fun CardScope.AvailabilityCardContent(
    item: SelectableItem,
    details: TimeItem?,
    onReadMoreClick: () -> Unit,
    onShowLessClick: () -> Unit,
    onItemClick: (Any) -> Unit,
    navigator: AppNavigator,
    onDetailsClick: () -> Unit,
) {
    val spaces = VelvizoTheme.spacing

    // The bottom padding and the leading medium spacer give the card the same medium gap above and
    // below its content.
    Column(
        modifier = Modifier
            .background(VelvizoTheme.colors.cardBackground, RectangleShape)
            .padding(bottom = spaces.medium),
    ) {
        Spacer(modifier = Modifier.height(spaces.medium))

        // Labels row, shown only for a special offer or a spots-left count
        if (item.hasSpecialOffer || item.spotsLeft != null) {
            Column {
                Row(
                    modifier = Modifier.padding(horizontal = spaces.medium),
                    horizontalArrangement = Arrangement.spacedBy(spaces.xSmall),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (item.hasSpecialOffer) {
                        ReviewRatingHistogramPlaceholder(
                            LabelIcon(null),
                            Modifier.testTag(AvailabilityTestTag.AVAILABILITY_CARD_LBL_SPECIAL_OFFER.id),
                        )
                    }

                    // Copying spotsLeft into a local val lets the null check smart-cast it to
                    // non-null for the string argument.
                    val lastTimeSlotUnavailableCount = item.spotsLeft
                    if (lastTimeSlotUnavailableCount != null) {
                        // The count is passed as the format argument of the spots-left string
                        // resource.
                        LoadMoreButtonText(
                            stringResource(
                                R.string.velvizo_availability_card_spots_left,
                                lastTimeSlotUnavailableCount,
                            ),
                            Modifier.testTag(AvailabilityTestTag.AVAILABILITY_SPOTS_LEFT_TEXT.id),
                        )
                    }
                }
                // This spacer sits inside the labels block, so the small gap under the labels
                // disappears when no label is shown.
                Spacer(modifier = Modifier.height(spaces.small))
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = spaces.medium),
            horizontalArrangement = Arrangement.spacedBy(spaces.xSmall),
            verticalAlignment = Alignment.Top,
        ) {
            // A weight of 1f gives the text column all the width left over, leaving the toggle at
            // its natural size on the right.
            Column(modifier = Modifier.weight(1f)) {
                val title = item.title
                val titleTextStyle = VelvizoTheme.typography.title
                StyledText(
                    text = title,
                    modifier = Modifier
                        .testTag(AvailabilityTestTag.AVAILABILITY_CARD_TITLE.id)
                        .padding(bottom = spaces.small),
                    textStyle = titleTextStyle,
                )

                // An empty description becomes null, so no expandable text and no read-more or
                // show-less links are rendered for it.
                val linkableDescription = item.description.takeIf { it.isNotEmpty() }

                if (linkableDescription != null) {
                    val expandableTextData = ExpandableTextData(
                        text = UiText.DynamicString(linkableDescription),
                        textStyle = VelvizoTheme.typography.body.copy(
                            color = VelvizoTheme.colors.textSecondary,
                        ),
                        readMoreText = stringResource(id = R.string.vr_read_more),
                        showLessText = stringResource(id = R.string.vr_show_less),
                        testTag = AvailabilityTestTag.AVAILABILITY_CARD_DESCRIPTION.id,
                        readMoreCta = AvailabilityTestTag.AVAILABILITY_CARD_READ_MORE_CTA.id,
                        onReadMoreClicked = onReadMoreClick,
                        onShowLessClicked = onShowLessClick,
                        true,
                        2,
                    )

                    ExpandableText(
                        data = expandableTextData,
                        modifier = Modifier.padding(top = spaces.xSmall),
                    )
                }
            }

            // The toggle only displays item.isSelected, and no change handler is passed to it
            // here.
            AccessibleToggle(
                modifier = Modifier.padding(spaces.medium),
                isChecked = item.isSelected,
                toggleIconSize = ActionIconSize.AUXILIARY,
            )
        }

        (item as? TimedTourOptionItem)?.chips?.takeIf { it.isNotEmpty() }?.let { timeItems ->
            TimeItems(
                items = timeItems,
                onItemClick = onItemClick,
                modifier = Modifier.padding(top = spaces.medium),
                0f,
            )
        }

        // The when has no else branch, so TimedTourOptionItem and GradeItem must cover every
        // SelectableItem. An unselected item always gets an empty list. For example, a GradeItem
        // with three inclusions shows none until it is selected.
        val inclusions = when (item) {
            is TimedTourOptionItem -> details?.inclusions
            is GradeItem -> item.inclusions
        }?.takeIf { item.isSelected } ?: emptyList()
        // There is no empty fallback here, so an unselected item, or a timed item without details,
        // yields a null listPrice.
        val listPrice = when (item) {
            is TimedTourOptionItem -> details?.listPrice
            is GradeItem -> item.listPrice
        }.takeIf { item.isSelected }
        // Either value is enough on its own. A selected item with no inclusions but with a list
        // price still shows the list, with an empty inclusions argument.
        if (inclusions.isNotEmpty() || listPrice != null) {
            InclusionsList(
                inclusions = inclusions,
                listPrice = listPrice,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = spaces.medium,
                        top = spaces.medium,
                        end = spaces.medium,
                    ),
            )
        }

        val totalPrice: Money? = when (item) {
            is TimedTourOptionItem -> details?.totalPrice
            is GradeItem -> item.totalPrice
        }
        // A timed item without details gets an empty list here, while a GradeItem's own list is
        // used as is.
        val totalPriceComponents = when (item) {
            is TimedTourOptionItem -> details?.priceLineItems ?: emptyList()
            is GradeItem -> item.priceLineItems
        }
        val unitedPriced = when (item) {
            is TimedTourOptionItem -> details?.priceBreakdown
            is GradeItem -> item.priceBreakdown
        }
        // A null total skips both price sections entirely, as happens for a TimedTourOptionItem
        // whose details are null.
        val formattedTotalPrice = totalPrice?.let { MoneyFormatter.format(it, false) }
        if (formattedTotalPrice != null) {
            // This modifier is shared by whichever price section is chosen below.
            val modifier = Modifier.padding(
                start = spaces.medium,
                top = spaces.medium,
                end = spaces.medium,
            )
            // The breakdown section is used only when a breakdown exists and its showsBreakdown
            // flag is true. If a breakdown object exists with the flag false, the total section is
            // shown instead.
            if (unitedPriced != null && unitedPriced.showsBreakdown) {
                PriceBreakdownSection(
                    totalPriceText = formattedTotalPrice,
                    absoluteTotalPriceText = MoneyFormatter.formatAmount(totalPrice),
                    untaxedTotalText = MoneyFormatter.format(unitedPriced.untaxedPrice, false)
                        ?: "",
                    absoluteUntaxedPriceText = MoneyFormatter.formatAmount(unitedPriced.untaxedPrice),
                    originPriceText = MoneyFormatter.format(unitedPriced.originalPrice, false)
                        ?: "",
                    absoluteOriginPriceText = MoneyFormatter.formatAmount(unitedPriced.originalPrice),
                    absoluteCommissionText = unitedPriced.commission?.let { MoneyFormatter.formatAmount(it) },
                    commissionPriceText = unitedPriced.commission?.let { MoneyFormatter.format(it, false) },
                    priceLineItems = totalPriceComponents,
                    taxLineItems = unitedPriced.taxLineItems,
                    navigator = navigator,
                    onDetailsClick = onDetailsClick,
                    modifier = modifier,
                )
            } else {
                // Total tax is looked up only for the total section. A missing tax leaves both tax
                // texts null.
                val totalTaxLineItem: Money? = when (item) {
                    is TimedTourOptionItem -> details?.totalTax
                    is GradeItem -> item.totalTax
                }
                PriceTotalSection(
                    totalPriceText = formattedTotalPrice,
                    absoluteTotalPriceText = MoneyFormatter.formatAmount(totalPrice),
                    totalTaxLinePriceText = totalTaxLineItem?.let { MoneyFormatter.format(it, false) },
                    absoluteTotalTaxLinePriceText = totalTaxLineItem?.let { MoneyFormatter.formatAmount(it) },
                    priceLineItems = totalPriceComponents,
                    onDetailsClick = onDetailsClick,
                    modifier = modifier,
                )
            }
        }
    }
}
