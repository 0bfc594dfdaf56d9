/*
 * Turns a booking screen state into Epoxy models for either a tickets view or a vouchers view, and
 * reports toolbar titles back through callbacks. The overridden buildModels dispatches on the
 * screen state, then on each section's kind, to builders that emit carousels, text items, a wallet
 * info row, an operator contact row and an expandable where-to-redeem accordion. Ticket selection
 * and accordion expansion live as mutable flags on the section data itself. Handlers flip those
 * flags and call updateData, which resubmits the current data so every builder reruns against the
 * new state. User actions leave through the constructor callbacks with a CTA type, an item id and
 * an index.
 */
package com.velvizo.android.booking.ui.tickets

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import com.velvizo.android.icons.Icon
import com.velvizo.android.maps.ui.models.PointDirections
import com.velvizo.android.viatorql.dtos.booking.BookingVoucherInfo
import com.velvizo.android.viatorql.dtos.shared.AgeGroup
import com.velvizo.mobile.android.R
import unnamed.BookingCtaType
import unnamed.BookingModelId
import unnamed.BookingScreenState
import unnamed.BookingTicketsViewData
import unnamed.BookingTicketVoucherCardItem
import unnamed.ButtonSize
import unnamed.CarouselTheme
import unnamed.ContactTourOperator
import unnamed.CtaItemData
import unnamed.DrawableHolder
import unnamed.ExpandableItemsSection
import unnamed.LabelData
import unnamed.PerTravellerInfo
import unnamed.RectangularBarcode
import unnamed.RectangularBarcodeWithTextBelow
import unnamed.RedemptionInstructions
import unnamed.SnapshotSource
import unnamed.SquaredBarcode
import unnamed.TicketItem as Ticket
import unnamed.Ticket2
import unnamed.TicketDetailGroup
import unnamed.TicketsCardsSection
import unnamed.TicketsInfoState
import unnamed.TicketsScreenData
import unnamed.UrlSource2 as UrlSource
import unnamed.VoucherItem as Voucher
import unnamed.VouchersCards
import unnamed.VouchersScreenData
import unnamed.VouchersSection
import unnamed.actionIcon
import unnamed.bookingTextItem
import unnamed.bookingTicketDetailsPointDirectionsListModel
import unnamed.buildCarousel
import unnamed.contactTourOperator
import unnamed.expandableContainer
import unnamed.expandableHeader
import unnamed.joinPointNames
import unnamed.TravelPointHelpers
import unnamed.mapSnapshot
import unnamed.mapSnapshotPlaceholder
import unnamed.ticketsInfo
import unnamed.bookingData
import unnamed.horizontalPadding
import unnamed.text
import unnamed.textResId
import unnamed.textAppearanceResId
import unnamed.textColorResId
import unnamed.centerAlign
import unnamed.saveToWalletEnabled
import unnamed.clickListener
import unnamed.ctaText
import unnamed.topMarginResId
import unnamed.titleResId
import unnamed.isExpanded
import unnamed.iconResId
import unnamed.onToggleClick
import unnamed.center
import unnamed.markers
import unnamed.startMarginResId
import unnamed.endMarginResId
import unnamed.elementsList
import unnamed.mainTitleResId
import unnamed.elementClickListener

/**
 * Clicks and title changes go out through the constructor lambdas; beyond the data held by
 * TypedEpoxyController the controller keeps no state, and context serves the string, drawable and
 * resource lookups made while building.
 */
internal class BookingTicketsEpoxyController(
    val context: Context,
    val onUpdateTitle: (title: String) -> Unit,
    val onBookingCtaClick: (BookingCtaType, String?, Int?) -> Unit,
    val onGetDirectionsClick: (PointDirections, Int?) -> Unit,
    val onSaveToWalletClick: (String?) -> Unit,
) : TypedEpoxyController<BookingScreenState>() {

    /**
     * Handles one tickets-screen section; the when has no else, so a section of another kind
     * builds nothing but still goes through the initial-focus step.
     */
    private fun buildModels(model: SnapshotSource) {
        when (model) {
            is TicketsCardsSection -> buildTicketsCardsModel(model)
            is TicketsInfoState -> buildTicketsInfoModel(model)
        }
        // Runs after each section, so on the first pass the first ticket becomes selected before
        // any later section in the same pass reads the selection, e.g. an info section built after
        // the cards section already sees that ticket as selected.
        notifyOnInitialFocus(model)
    }

    /**
     * Handles one vouchers-screen section; a kind not listed builds nothing here but still updates
     * the title.
     */
    private fun buildModels(model: VouchersSection) {
        when (model) {
            is VouchersCards -> buildVouchersCardsModels(model)
            is RedemptionInstructions -> buildRedemptionInstructionsModels(model)
            is ContactTourOperator -> buildContactTourOperatorModels(model)
            is ExpandableItemsSection -> buildExpandableItemsSection(model)
        }
        // Called once per section, so with several sections the toolbar ends up with the title
        // from the last section's exchange type.
        updateVouchersToolbarTitle(model)
    }

    private fun buildTicketsCardsModel(model: TicketsCardsSection) {
        // On a snap, the snapped ticket becomes the only selected one, the toolbar shows its
        // 1-based position (snapping to 0 of 3 tickets gives 1 and 3), and updateData rebuilds so
        // the info section reads the new selection.
        buildCarousel(
            context,
            BookingModelId.BOOKING_TICKETS_CARDS_CAROUSEL.ordinal,
            model.data.ticketList.map { ticket ->
                BookingTicketVoucherCardItem().apply {
                    // The ticket id is the model id, so Epoxy can match each card across the
                    // rebuilds that selection changes cause.
                    id(ticket.id)
                    bookingData(
                        Ticket(
                            ticketId = ticket.id,
                            title = ticket.title,
                            subtitle = ticket.subtitle,
                            reader = ticket.barcode?.let { bitmap ->
                                when {
                                    // A squared barcode takes priority over the per-traveller
                                    // style; a ticket without a barcode bitmap skips the let and
                                    // gets a null reader.
                                    ticket.isSquaredBarcode -> SquaredBarcode(bitmap)
                                    ticket.isPerTraveller -> RectangularBarcode(bitmap)
                                    else -> RectangularBarcodeWithTextBelow(bitmap)
                                }
                            },
                            imageSource = UrlSource(ticket.imageUrl),
                            date = ticket.date,
                            time = ticket.time,
                            ownerName = ticket.owner,
                            ownerData = when (val info = ticket.info) {
                                is PerTravellerInfo -> {
                                    // Maps the traveller's age group to a label; any value not
                                    // listed falls back to the generic traveller label.
                                    val ageGroupRes = when (info.ageGroup) {
                                        AgeGroup.INFANT -> R.string.orion_traveler_infant
                                        AgeGroup.CHILD -> R.string.orion_traveler_child
                                        AgeGroup.YOUTH -> R.string.orion_traveler_youth
                                        AgeGroup.ADULT -> R.string.orion_traveler_adult
                                        AgeGroup.SENIOR -> R.string.orion_traveler_senior
                                        else -> R.string.orion_traveler
                                    }
                                    // Fills the ticket-number template with position, count and
                                    // label, e.g. current 2, total 4 and CHILD pass 2, 4 and the
                                    // child label string.
                                    context.getString(
                                        R.string.velvizo_bookings_ticket_detail_ticket_number_age_title,
                                        info.current,
                                        info.total,
                                        context.getString(ageGroupRes)
                                    )
                                }
                                is TicketDetailGroup -> {
                                    // For a group ticket the owner line lists the group's point
                                    // names separated by a comma and a space.
                                    TravelPointHelpers.joinPointNames(info.points, context.resources, ", ")
                                }
                                // TicketInfo is open (PerTravellerInfo is Java): any other kind shows no text.
                                else -> ""
                            },
                            ctaList = buildList {
                                // Every ticket card gets the same three actions in this order, and
                                // the position goes out with the click, so DOWNLOAD_TICKET_PDF
                                // reports index 2 along with the ticket id.
                                listOf(
                                    BookingCtaType.TICKET_DETAILS,
                                    BookingCtaType.DEPARTURE_DETAILS,
                                    BookingCtaType.DOWNLOAD_TICKET_PDF,
                                ).forEachIndexed { index, ctaType ->
                                    add(
                                        CtaItemData(
                                            icon = ctaType.icon,
                                            text = context.getString(ctaType.textResId),
                                            iconResId = ctaType.actionIcon?.idRes,
                                            onClick = { onBookingCtaClick(ctaType, ticket.id, index) },
                                            size = ButtonSize.SMALL,
                                        )
                                    )
                                }
                            },
                            pillInfo = LabelData(
                                type = DrawableHolder(context.getDrawable(Icon.CHECKMARK_CIRCLE_FILLED.drawableResId)),
                                customText = context.getText(R.string.velvizo_bookings_ticket_detail_offline_pill_disclaimer),
                            ),
                        )
                    )
                    // takeIf runs on the card model itself, so the value is screen_margin when the
                    // tickets count is below MIN_CAROUSEL_ITEM_COUNT and null otherwise: 1 ticket
                    // gets the margin, 3 tickets get null.
                    horizontalPadding(
                        takeIf { model.data.tickets.size < MIN_CAROUSEL_ITEM_COUNT }?.let {
                            R.dimen.screen_margin
                        }
                    )
                }
            },
            CarouselTheme.ON_DARK,
            onSnapToPosition = { position ->
                model.data.ticketList.forEachIndexed { index, ticket -> ticket.isSelected = index == position }
                updateTicketsToolbarTitle(position + 1, model.data.tickets.size)
                updateData()
            },
        ).addTo(this)
    }

    /**
     * The wallet button is enabled only when the section flag is on and the selected ticket has a
     * non-blank pass URL; orEmpty turns a missing ticket or URL into an empty string, so either
     * case disables it.
     */
    private fun buildTicketsInfoModel(model: TicketsInfoState) {
        ticketsInfo {
            id(BookingModelId.BOOKING_TICKETS_INFO.ordinal.toLong())
            saveToWalletEnabled(
                model.saveToWalletEnabled &&
                    (model.data.ticketList.find { it.isSelected }?.googleWalletPassUrl).orEmpty().isNotBlank()
            )
            // The selected ticket is looked up again at click time, so the callback gets the URL
            // of whichever ticket is selected then, or null when none is.
            clickListener { onSaveToWalletClick(model.data.ticketList.find { it.isSelected }?.googleWalletPassUrl) }
        }
    }

    /**
     * Builds two centred heading texts above the voucher carousel; unlike the tickets carousel it
     * has no snap handler, so swiping vouchers changes neither selection nor title.
     */
    private fun buildVouchersCardsModels(model: VouchersCards) {
        bookingTextItem {
            id(BookingModelId.BOOKING_VOUCHERS_NOT_TICKET_TITLE.ordinal.toLong())
            textResId(R.string.velvizo_native_voucher_not_entry_ticket_title)
            textAppearanceResId(R.attr.velvizoTextAppearanceMedium18)
            textColorResId(R.attr.text_primary)
            centerAlign()
            bottomMarginResId(R.dimen.space050)
        }
        bookingTextItem {
            id(BookingModelId.BOOKING_VOUCHERS_NOT_TICKET_SUBTITLE.ordinal.toLong())
            textResId(R.string.velvizo_bookings_ticket_detail_voucher_header_subtitle)
            textAppearanceResId(R.attr.velvizoTextAppearanceRegular16)
            textColorResId(R.attr.text_primary)
            centerAlign()
            bottomMarginResId(R.dimen.space400)
        }
        buildCarousel(
            context,
            BookingModelId.BOOKING_VOUCHERS_CARDS_CAROUSEL.ordinal,
            model.data.vouchers.map { voucher ->
                BookingTicketVoucherCardItem().apply {
                    // The voucher id is the stable model id for diffing across rebuilds.
                    id(voucher.voucherId)
                    bookingData(
                        Voucher(
                            voucherId = voucher.voucherId,
                            title = voucher.productName,
                            subtitle = voucher.tourGrade,
                            reader = voucher.barcode?.let { bitmap ->
                                when {
                                    // Same barcode precedence as tickets: squared first, then
                                    // per-traveller, else rectangular with text; no bitmap means a
                                    // null reader.
                                    voucher.isSquaredBarcode -> SquaredBarcode(bitmap)
                                    voucher.isPerTraveller -> RectangularBarcode(bitmap)
                                    else -> RectangularBarcodeWithTextBelow(bitmap)
                                }
                            },
                            ownerName = voucher.ownerName,
                            ownerData = voucher.ageGroupCounts.joinPointNames(context.resources, delimiter = ", "),
                            date = voucher.date,
                            time = voucher.time,
                            ctaList = buildList {
                                // Only one action, so its click always reports index 0 with the
                                // voucher id.
                                listOf(
                                    BookingCtaType.DOWNLOAD_VOUCHER,
                                ).forEachIndexed { index, ctaType ->
                                    add(
                                        CtaItemData(
                                            icon = ctaType.icon,
                                            text = context.getString(ctaType.textResId),
                                            iconResId = ctaType.actionIcon?.idRes,
                                            onClick = { onBookingCtaClick(ctaType, voucher.voucherId, index) },
                                            size = ButtonSize.SMALL,
                                        )
                                    )
                                }
                            },
                            voucherNumber = voucher.voucherCode,
                            ticketNumber = voucher.bookingRefNumber,
                            orderNumber = voucher.confirmationNumber,
                        )
                    )
                    // Same padding rule as tickets: a single voucher gets screen_margin, two or
                    // more get none.
                    horizontalPadding(
                        takeIf { model.data.vouchers.size < MIN_CAROUSEL_ITEM_COUNT }?.let {
                            R.dimen.screen_margin
                        }
                    )
                }
            },
            CarouselTheme.REGULAR,
        ).addTo(this)
    }

    private fun buildRedemptionInstructionsModels(model: RedemptionInstructions) {
        with(model.data) {
            // Title and instructions are built only when at least one instruction has text; a list
            // such as two empty strings is not empty but joins to an empty string, so nothing is
            // built.
            if (instructions.isNotEmpty() && instructions.joinToString(separator = "").isNotEmpty()) {
                bookingTextItem {
                    id(BookingModelId.BOOKING_VOUCHERS_REDEEM_TITLE.ordinal.toLong())
                    textResId(model.toTitleResId())
                    textAppearanceResId(R.attr.velvizoTextAppearanceMedium18)
                    topMarginResId(R.dimen.space400)
                }
                bookingTextItem {
                    id(BookingModelId.BOOKING_VOUCHERS_REDEEM_INSTRUCTIONS.ordinal.toLong())
                    // Each instruction becomes its own line inside one text item.
                    text(instructions.joinToString(separator = "\n"))
                    topMarginResId(R.dimen.space200)
                }
            }
        }
    }

    private fun buildContactTourOperatorModels(model: ContactTourOperator) {
        contactTourOperator {
            id(BookingModelId.BOOKING_VOUCHERS_CONTACT_OPERATOR.ordinal.toLong())
            ctaText(context.getString(BookingCtaType.CONTACT_TOUR_OPERATOR.textResId))
            // This action belongs to no item, so it sends a null id and index 0.
            clickListener { onBookingCtaClick(BookingCtaType.CONTACT_TOUR_OPERATOR, null, 0) }
            topMarginResId(R.dimen.space300)
        }
    }

    private fun buildExpandableItemsSection(model: ExpandableItemsSection) {
        val whereToRedeemData = model.data
        val expandableState = model.redeemInstructions
        // Without map markers the whole accordion, header and point list included, is skipped even
        // when point directions exist.
        if (whereToRedeemData.mapMarkers.isNotEmpty()) {
            expandableContainer {
                id(BookingModelId.BOOKING_VOUCHERS_ACCORDION_CONTAINER.ordinal)
                layout(R.layout.view_booking_accordion_container)
                // The where-to-redeem section is nested inside the accordion container; the
                // header, map and list below are its children.
                expandableContainer {
                    id(BookingModelId.BOOKING_VOUCHERS_WHERE_TO_REDEEM_SECTION.ordinal)
                    layout(R.layout.view_booking_where_to_redeem_section)
                    expandableHeader {
                        id(BookingModelId.BOOKING_VOUCHERS_WHERE_TO_TITLE.ordinal)
                        topMarginResId(R.dimen.space0)
                        titleResId(R.string.velvizo_bookings_ticket_detail_voucher_section_whereto_title)
                        isExpanded(expandableState.isExpanded)
                        iconResId(R.drawable.ic_location)
                        onToggleClick {
                            // expandableState and model.redeemInstructions are the same object, so
                            // flipping the flag and rebuilding is what shows or hides the map and
                            // list on the next pass.
                            model.redeemInstructions.isExpanded = !model.redeemInstructions.isExpanded
                            updateData()
                        }
                    }
                    with(expandableState) {
                        if (isExpanded) {
                            // Only one of the map and its placeholder is built per pass, so the
                            // two share one model id.
                            if (isMapVisible) {
                                mapSnapshot {
                                    id(BookingModelId.BOOKING_VOUCHERS_WHERE_TO_MAP.ordinal)
                                    center(whereToRedeemData.mapCenter)
                                    markers(whereToRedeemData.mapMarkers)
                                    topMarginResId(R.dimen.space200)
                                    startMarginResId(R.dimen.screen_margin)
                                    endMarginResId(R.dimen.screen_margin)
                                    clickListener {
                                        // A single location opens its directions straight away
                                        if (whereToRedeemData.pointDirections.size == 1) {
                                            onGetDirectionsClick(whereToRedeemData.pointDirections.first(), 0)
                                        }
                                    }
                                }
                            } else {
                                mapSnapshotPlaceholder {
                                    id(BookingModelId.BOOKING_VOUCHERS_WHERE_TO_MAP.ordinal)
                                    topMarginResId(R.dimen.space200)
                                    startMarginResId(R.dimen.screen_margin)
                                    endMarginResId(R.dimen.screen_margin)
                                }
                            }
                            bookingTicketDetailsPointDirectionsListModel {
                                id(BookingModelId.BOOKING_VOUCHERS_POINT_DIRECTIONS_LIST.ordinal)
                                topMarginResId(R.dimen.space200)
                                elementsList(whereToRedeemData.pointDirections)
                                mainTitleResId(R.string.velvizo_native_bookings_redemptionlocations_title_toolbar)
                                // The index sent is the position of the first equal entry in
                                // pointDirections, or -1 if the clicked item is not in that list.
                                elementClickListener { pointDirections ->
                                    onGetDirectionsClick(
                                        pointDirections,
                                        whereToRedeemData.pointDirections.indexOf(pointDirections)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Below this item count a carousel card gets horizontal screen margin.
         */
        private const val MIN_CAROUSEL_ITEM_COUNT = 2
    }

    /**
     * Public so code outside the controller can set the ticket title too; current is used only in
     * the multi-ticket form.
     */
    fun updateTicketsToolbarTitle(current: Int, total: Int) {
        onUpdateTitle(
            when {
                // Example: current 2, total 5 fills the template with 2 and 5; a total of 1 or 0
                // gives the single-ticket title.
                total > 1 -> context.getString(R.string.velvizo_bookings_ticket_detail_title_ticket_of, current, total)
                else -> context.getString(R.string.velvizo_bookings_ticket_detail_title_my_ticket)
            }
        )
    }

    private fun updateVouchersToolbarTitle(model: VouchersSection) {
        onUpdateTitle(
            when (model.data.exchangeType) {
                // INDIRECT_DELIVERY gets the tickets title; any other exchange type gets the
                // voucher title.
                BookingVoucherInfo.ExchangeType.INDIRECT_DELIVERY -> context.getString(R.string.velvizo_bookings_ticket_detail_title_voucher_mytickets)
                else -> context.getString(R.string.velvizo_bookings_ticket_detail_title_voucher_myvoucher)
            }
        )
    }

    // Selects the first ticket when none is selected yet
    private fun notifyOnInitialFocus(model: SnapshotSource) {
        // Acts only when there are tickets and none is selected, so a selection made by a snap
        // survives later rebuilds; the title total counts every item in tickets, not only the
        // Ticket2 entries.
        model.data.ticketList
            .takeIf { tickets -> tickets.isNotEmpty() && tickets.none { ticket -> ticket.isSelected } }
            ?.firstOrNull()
            ?.apply {
                isSelected = true
                updateTicketsToolbarTitle(1, model.data.tickets.size)
            }
    }

    // The ticket data as the sections hold it (ErrorScreenLambdaPending and the view model put Ticket2s in).
    private val SnapshotSource.data: BookingTicketsViewData get() = snapshot

    /**
     * Only Ticket2 entries take part in cards, selection and wallet lookup; other items in tickets
     * are dropped here.
     */
    private val BookingTicketsViewData.ticketList: List<Ticket2> get() = tickets.filterIsInstance<Ticket2>()

    private fun RedemptionInstructions.toTitleResId(): Int {
        // Same exchange-type split as the vouchers toolbar title: delivery details for
        // INDIRECT_DELIVERY, redeem location otherwise.
        return when (data.exchangeType) {
            BookingVoucherInfo.ExchangeType.INDIRECT_DELIVERY -> R.string.velvizo_bookings_ticket_detail_voucher_section_delivery_details_title
            else -> R.string.velvizo_bookings_ticket_detail_voucher_section_redeem_location_title
        }
    }

    fun updateData() {
        // Setting the held data again triggers a fresh buildModels; before any data is set
        // currentData is null and nothing happens.
        currentData?.let { data -> setData(data) }
    }

    /**
     * Each screen type sends its sections to the matching overload in list order, and that order
     * decides the order of models on screen.
     */
    override fun buildModels(data: BookingScreenState) {
        when (data) {
            is TicketsScreenData -> data.sections.forEach { model -> buildModels(model) }
            is VouchersScreenData -> data.sections.forEach { model -> buildModels(model) }
            // The booking hub's states (initial, loaded hub, error) are not this list's data.
            else -> {}
        }
    }
}
