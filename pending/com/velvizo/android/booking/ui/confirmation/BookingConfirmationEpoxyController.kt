/*
 * Builds the booking confirmation screen as an Epoxy list from a single
 * BookingConfirmationViewData. Each setData call re-runs buildModels, which adds six sections in a
 * fixed order: header with credits banner, CTA card, info card, product row, date row and
 * travellers row. Every model, spacer included, takes the ordinal of a distinct
 * BookingConfirmationSection as its id, so each section keeps a stable identity across rebuilds.
 * Clicks are not handled here; they go back to the host through onCloseClick and onCtaClick.
 */
package com.velvizo.android.booking.ui.confirmation

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import com.velvizo.android.credits.domain.models.BookedCreditInfo
import com.velvizo.mobile.android.R
import unnamed.BookingAction
import unnamed.BookingConfirmationSection
import unnamed.BookingConfirmationViewData
import unnamed.CtaItemData
import unnamed.CtaListCardData
import unnamed.DimensionValue
import unnamed.ImageSource
import unnamed.allowedActions
import unnamed.bookedCreditBannerLoadingView
import unnamed.bookedCreditBannerView
import unnamed.bookingConfirmationHeader
import unnamed.bookingConfirmationRow
import unnamed.bookingInfoCard
import unnamed.ctaListCard
import unnamed.divider
import unnamed.formatMoneyAmount
import unnamed.iconRes
import unnamed.joinPointNames
import unnamed.nullIfDefault
import unnamed.verticalSpacerModel

internal class BookingConfirmationEpoxyController(
    val context: Context,
    val onCloseClick: () -> Unit,
    val onCtaClick: (action: BookingAction, ctaIndex: Int) -> Unit
) : TypedEpoxyController<BookingConfirmationViewData>() {

    /**
     * Call order here is display order, because Epoxy lays out models in the order they are added.
     */
    override fun buildModels(data: BookingConfirmationViewData) {
        headerView(data)
        ctaListCardView(data)
        infoView(data)
        productView(data)
        dateView(data)
        travellersView(data)
    }

    private fun headerView(bookingConfirmation: BookingConfirmationViewData) {
        val imageSource: ImageSource? = bookingConfirmation.imageSource
        val bookedCredit: BookedCreditInfo? = bookingConfirmation.bookedCredit
        bookingConfirmationHeader {
            id(BookingConfirmationSection.BOOKING_CONFIRMATION_HEADER.ordinal)
            imageSource(imageSource)
            bookerName(bookingConfirmation.bookerName)
            bookerEmail(bookingConfirmation.bookerEmail)
            showDescription(bookingConfirmation.showDescription)
            onClickListener(onCloseClick)
        }
        // The loading placeholder appears only while credits are loading and no credit has arrived
        // yet; once a credit exists, it replaces the placeholder even if loading is still true.
        if (bookingConfirmation.creditsLoading && bookedCredit == null) {
            bookedCreditBannerLoadingView {
                id(BookingConfirmationSection.BOOKING_CONFIRMATION_CREDITS.ordinal)
            }
        } else {
            // Only show the banner when issued credits have a displayable amount
            val validatedCredits = bookedCredit?.takeIf { credits ->
                if (credits.eligibleForIssuance) {
                    // A credit that is eligible but has no issuedCredit is rejected, so no banner
                    // is shown.
                    val issuedCredit = credits.issuedCredit ?: return@takeIf false
                    // The amount must also format to non-null; for example, an issued credit whose
                    // amount is null hides the banner.
                    issuedCredit.amount?.formatMoneyAmount() != null
                } else {
                    false
                }
            }
            if (validatedCredits != null) {
                bookedCreditBannerView {
                    id(BookingConfirmationSection.BOOKING_CONFIRMATION_CREDITS.ordinal)
                    bookedCredits(validatedCredits)
                    termsAndConditionsAutomationId("booking_txt_credits_terms_and_conditions")
                    titleAutomationId("booking_txt_credits_title")
                    subtitleAutomationId("booking_txt_credits_description")
                    amountAutomationId("booking_txt_credits_amount")
                    // The terms link always reports ctaIndex 0, independent of the positions in
                    // the CTA list.
                    onClickListener { onCtaClick(BookingAction.TERMS_AND_CONDITIONS, 0) }
                    topMargin(R.dimen.space300)
                }
            }
        }
    }

    private fun ctaListCardView(bookingConfirmation: BookingConfirmationViewData) {
        // The ticket action is dropped while the booking is pending confirmation, and also when
        // allowedActions returns null.
        val ticketAction = allowedActions(
            bookingConfirmation.allowedActions,
            bookingConfirmation.externalTicket
        )?.takeIf { !bookingConfirmation.isPendingConfirmation }
        // listOfNotNull removes a missing ticket action, and sorting by BookingAction's natural
        // order means the order written here does not set the display order.
        val actionList = listOfNotNull(
            ticketAction,
            BookingAction.VIEW_BOOKING,
            BookingAction.ADD_TO_CALENDAR,
            BookingAction.FIND_MORE_TTD
        ).sortedWith { leftAction, rightAction -> leftAction.compareTo(rightAction) }
        // The index passed to onCtaClick is the position after sorting; without a ticket action
        // there are three items, indexed 0 to 2.
        val ctaListItems: List<CtaItemData> = actionList.mapIndexed { index, action ->
            val param = if (action == BookingAction.FIND_MORE_TTD) {
                bookingConfirmation.destinationName
            } else {
                ""
            }
            // The automation id is null when iconRes has no entry for the action.
            val automationId = iconRes(action)?.idRes
            toCtaItemData(
                action = action,
                automationId = automationId,
                onItemClick = { action -> onCtaClick(action, index) },
                arg = param
            )
        }
        verticalSpacing(
            BookingConfirmationSection.BOOKING_CONFIRMATION_CTA_LIST_SPACING,
            R.dimen.space300
        )
        ctaListCard {
            id(BookingConfirmationSection.BOOKING_CONFIRMATION_CTA_LIST_CARD.ordinal)
            data(
                CtaListCardData(
                    ctaListItems,
                    null
                )
            )
        }
    }

    private fun infoView(bookingConfirmation: BookingConfirmationViewData) {
        verticalSpacing(
            BookingConfirmationSection.BOOKING_CONFIRMATION_INFO_SPACING,
            R.dimen.space300
        )
        bookingInfoCard {
            id(BookingConfirmationSection.BOOKING_CONFIRMATION_INFO_CARD.ordinal)
            bookingInfoType(bookingConfirmation.confirmationRef)
            applyScreenPadding(true)
        }
    }

    private fun productView(bookingConfirmation: BookingConfirmationViewData) {
        // When nullIfDefault yields null, the spacer and the product row are both skipped, so the
        // product title also disappears.
        val tourGradeName = bookingConfirmation.tourGradeName.nullIfDefault() ?: return
        verticalSpacing(
            BookingConfirmationSection.BOOKING_CONFIRMATION_PRODUCT_SPACING,
            R.dimen.space300
        )
        bookingConfirmationRow {
            id(BookingConfirmationSection.BOOKING_CONFIRMATION_PRODUCT.ordinal)
            title(bookingConfirmation.productName)
            subtitle(tourGradeName)
            titleAutomationId(R.id.bookings_txt_product_title)
            subtitleAutomationId(R.id.bookings_txt_product_subtitle)
        }
    }

    private fun dateView(bookingConfirmation: BookingConfirmationViewData) {
        // This divider has no condition, so it still separates the date from the info card when
        // the product row is skipped.
        divider {
            id(BookingConfirmationSection.BOOKING_CONFIRMATION_DATE_DIVIDER.ordinal)
            horizontal()
            bottomMargin(R.dimen.space300)
        }
        val title = context.getString(R.string.orion_datepicker_date)
        val subtitle = bookingConfirmation.travelDateString
        bookingConfirmationRow {
            id(BookingConfirmationSection.BOOKING_CONFIRMATION_DATE.ordinal)
            title(title)
            subtitle(subtitle)
            titleAutomationId(R.id.bookings_txt_date_title)
            subtitleAutomationId(R.id.bookings_txt_date_subtitle)
        }
    }

    private fun travellersView(bookingConfirmation: BookingConfirmationViewData) {
        divider {
            id(BookingConfirmationSection.BOOKING_CONFIRMATION_TRAVELLERS_DIVIDER.ordinal)
            horizontal()
            bottomMargin(R.dimen.space300)
        }
        val title = context.getString(R.string.orion_travelers)
        // The summary is joined with a newline as catSep, so the subtitle can span several lines.
        val subtitle = bookingConfirmation.travellersSummary.joinPointNames(
            res = context.resources,
            catSep = "\n"
        )
        bookingConfirmationRow {
            id(BookingConfirmationSection.BOOKING_CONFIRMATION_TRAVELLERS.ordinal)
            title(title)
            subtitle(subtitle)
            titleAutomationId(R.id.bookings_txt_travellers_title)
            subtitleAutomationId(R.id.bookings_txt_travellers_subtitle)
            // The last row hides its own divider, and the bottom spacer that follows ends the
            // list.
            hideDivider(true)
        }
        verticalSpacing(
            BookingConfirmationSection.BOOKING_CONFIRMATION_BOTTOM_SPACING,
            R.dimen.space300
        )
    }

    private fun toCtaItemData(
        action: BookingAction,
        automationId: Int?,
        onItemClick: (BookingAction) -> Unit,
        arg: String = ""
    ): CtaItemData {
        // The label is textResId formatted with arg.
        return CtaItemData(
            iconSource = action.icon,
            text = context.resources.getString(action.textResId, arg),
            automationId = automationId,
            onClickListener = { onItemClick(action) }
        )
    }

    /**
     * Spacers share the section ordinal id space, so every spacer needs its own section entry.
     */
    private fun verticalSpacing(sectionId: BookingConfirmationSection, dimen: Int) {
        val id = sectionId.ordinal
        // Epoxy allows addInternal only while buildModels is running, so this helper must only be
        // called from the section builders.
        addInternal(
            verticalSpacerModel(id, DimensionValue(dimen))
        )
    }
}
