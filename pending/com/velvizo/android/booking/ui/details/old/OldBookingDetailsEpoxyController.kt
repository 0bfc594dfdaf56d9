/*
 * Builds the booking-details screen as an Epoxy model list from one BookingDetailsViewState.
 * buildModels walks the state's sections in order and dispatches each one by its type to a
 * builder. Each builder adds header, text, icon-row, map, CTA-card, button and divider models, and
 * the list ends with a spacer. Clicks leave the controller only through the five constructor
 * callbacks, with CTA taps wrapped in CtaClick values. Sections use fixed numeric model ids, while
 * content-driven rows use text hash codes, so Epoxy can match models across rebuilds.
 */
package com.velvizo.android.booking.ui.details.old

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import com.velvizo.android.icons.Icon
import com.velvizo.android.viatorql.dtos.booking.CancellationPolicyType
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import com.velvizo.android.viatorql.dtos.booking.TourLanguage
import com.velvizo.android.credits.data.dtos.credits.BookedCredit
import com.velvizo.mobile.android.R
import unnamed.ActionButtonModel
import unnamed.BeforeYouGoSection
import unnamed.BodyTextModel
import unnamed.BookingAction
import unnamed.BookingDateModel
import unnamed.BookingDetailsSection
import unnamed.BookingDetailsViewState
import unnamed.BookingSummarySection
import unnamed.ButtonStyle
import unnamed.CancellationPolicySection
import unnamed.ChangePlansBannerModel
import unnamed.ChangePlansBannerSection
import unnamed.ContactInformationSection
import unnamed.CreditsLoadingModel
import unnamed.CreditsModel
import unnamed.CtaAutomationTags
import unnamed.CtaClick
import unnamed.CtaListCardData
import unnamed.CtaListCardModel
import unnamed.CtaListItem
import unnamed.CtaListItems
import unnamed.CtaType
import unnamed.DefaultDeparture
import unnamed.DepartureDetailsModel
import unnamed.DepartureDetailsSection
import unnamed.DimenResource
import unnamed.DividerModel
import unnamed.FallbackDeparture
import unnamed.HeaderSection
import unnamed.HopOnHopOffDeparture
import unnamed.IconTextModel
import unnamed.ImageCardBannerModel
import unnamed.ImageCardBannerSection
import unnamed.InclusionsExclusionsSection
import unnamed.MapModel
import unnamed.MapPlaceholderModel
import unnamed.MoneyFormatting
import unnamed.MultiPointDeparture
import unnamed.PickupLaterDeparture
import unnamed.ProductCardModel
import unnamed.SinglePointDeparture
import unnamed.SpacerModels
import unnamed.TextCleanup
import unnamed.TextModel
import unnamed.TourLanguageSection
import unnamed.TravelerTexts
import unnamed.UserCustomInputDeparture

/**
 * The context resolves every string, resource and traveler text. onActionClicked receives primary
 * booking actions. onSecondaryActionClicked also receives the booking of the state being built.
 * onCtaClicked receives every CTA, map-directions and credits tap. onPdpTitleClicked fires from
 * the header title.
 */
class OldBookingDetailsEpoxyController(
    val context: Context,
    val onActionClicked: (BookingAction) -> Unit,
    val onSecondaryActionClicked: (BookingAction, DetailedBooking) -> Unit,
    val onCtaClicked: (CtaClick) -> Unit,
    val onPdpTitleClicked: () -> Unit
) : TypedEpoxyController<BookingDetailsViewState>() {

    /**
     * TypedEpoxyController calls this with the latest state passed to setData. Models are added in
     * section order, so the order of data.sections is the on-screen order.
     */
    override fun buildModels(data: BookingDetailsViewState) {
        for (description in data.sections) {
            // The secondary-action lambda closes over this build's data, so a click reports the
            // booking from the same state the button was built from.
            buildDescriptionModel(description, onActionClicked) {
                onSecondaryActionClicked.invoke(it, data.booking)
            }
        }
        // The spacer is added after all sections so it always sits at the end of the list.
        bottomSpacing()
    }

    private fun buildDescriptionModel(
        description: BookingDetailsSection,
        onPrimaryAction: (BookingAction) -> Unit,
        onSecondaryAction: (BookingAction) -> Unit
    ) {
        // In the BookingSummarySection branch, the smart-cast type selects the
        // BookingSummarySection overload below by overload resolution, so the call does not
        // recurse into this method.
        when (description) {
            is HeaderSection -> buildHeaderModel(description)
            is BookingSummarySection -> buildDescriptionModel(
                description,
                onPrimaryAction,
                onSecondaryAction
            )

            is DepartureDetailsSection -> buildDepartureDetailsModel(description)
            is InclusionsExclusionsSection -> buildInclusionsExclusionsModel(description)
            is TourLanguageSection -> buildTourLanguageModel(description)
            is BeforeYouGoSection -> buildBeforeYouGoModel(description)
            is CancellationPolicySection -> buildCancellationPolicyModel(description)
            is ContactInformationSection -> buildContactInformationModel(description)
            is ImageCardBannerSection -> buildImageCardBannerModel(description, onPrimaryAction)
            is ChangePlansBannerSection -> buildChangePlansBannerModel(description)
        }
    }

    /**
     * The header uses model id 0 and adds a screen-margin bottom padding, and tapping the title
     * fires onPdpTitleClicked.
     */
    private fun buildHeaderModel(header: HeaderSection) {
        val title = TextModel()
        title.id(0)
        title.titleText(header.title)
        title.font(R.attr.velvizoTextAppearanceMedium24)
        title.viewId(R.id.booking_details_product_name)
        title.bottomPadding(R.dimen.screen_margin)
        title.onClick {
            onPdpTitleClicked.invoke()
        }
        add(title)
    }

    /**
     * The header and closing divider are always added. The language row between them appears only
     * when tourLanguage is non-null.
     */
    private fun buildTourLanguageModel(tourLanguage: TourLanguageSection) {
        val header = TextModel()
        header.id(17)
        header.title(R.string.booking_details_tour_language)
        header.font(R.attr.velvizoTextAppearanceMedium18)
        header.bottomPadding(R.dimen.space300)
        add(header)
        tourLanguage.tourLanguage?.formatted()?.let {
            val language = TextModel()
            // The id comes from the formatted string's hash, so a different language or option
            // yields a different model id.
            language.id(it.hashCode())
            language.titleText(it)
            language.font(R.attr.velvizoTextAppearanceRegular14)
            language.bottomPadding(R.dimen.space300)
            add(language)
        }
        val divider = DividerModel()
        divider.id(18)
        divider.fullWidth()
        add(divider)
    }

    /**
     * The header, body and divider are added even when the text is null, and the null text is
     * passed to the body as is.
     */
    private fun buildBeforeYouGoModel(beforeYouGo: BeforeYouGoSection) {
        val header = TextModel()
        header.id(19)
        header.title(R.string.orion_ticket_beforeYouGo)
        header.font(R.attr.velvizoTextAppearanceMedium18)
        header.bottomPadding(R.dimen.space300)
        add(header)
        val body = BodyTextModel()
        // A null text falls back to id 29.
        body.id(beforeYouGo.text?.hashCode() ?: 29)
        body.text(beforeYouGo.text)
        body.font(R.attr.velvizoTextAppearanceRegular14)
        body.bottomPadding(R.dimen.space300)
        add(body)
        val divider = DividerModel()
        divider.id(20)
        divider.fullWidth()
        add(divider)
    }

    /**
     * Adds, in order, a header, a fixed questions line, an optional description, a CTA card when
     * there are CTAs, and a divider.
     */
    private fun buildContactInformationModel(contact: ContactInformationSection) {
        // The counter is captured by the click lambda below. Each tap sends the current value and
        // then increments it, so the first tap reports 0 and the second reports 1. A rebuild
        // creates a new counter that starts again at 0.
        var ctaCount = 0
        val header = TextModel()
        header.id(21)
        header.title(R.string.orion_checkout_primary_contact)
        header.font(R.attr.velvizoTextAppearanceMedium18)
        header.bottomPadding(R.dimen.space300)
        add(header)

        val questions = TextModel()
        // The string resource id doubles as the model id, so it stays constant across builds.
        questions.id(R.string.booking_details_contact_questions)
        questions.title(R.string.booking_details_contact_questions)
        questions.font(R.attr.velvizoTextAppearanceRegular14)
        questions.bottomPadding(R.dimen.space300)
        add(questions)

        contact.description?.let {
            val description = TextModel()
            description.id(it.hashCode())
            description.titleText(it)
            description.font(R.attr.velvizoTextAppearanceRegular14)
            description.bottomPadding(R.dimen.space300)
            add(description)
        }

        // The list extension returns null for an empty ctas list, so no card is added. Contact
        // fields fill the remaining CtaClick arguments, and the fifth argument is null.
        val ctaCardData = contact.ctas.toCtaListCardData(
            onItemClick = {
                onCtaClicked(
                    CtaClick(
                        ctaCount++,
                        it,
                        contact.title,
                        contact.link,
                        null,
                        contact.phone,
                        contact.details,
                        contact.summary,
                        contact.webLink
                    )
                )
            }
        )
        ctaCardData?.let {
            val card = CtaListCardModel()
            card.id(22)
            card.bottomPadding(R.dimen.space200)
            card.model(it)
            add(card)
        }

        val divider = DividerModel()
        divider.id(23)
        divider.fullWidth()
        add(divider)
    }

    /**
     * Adds a header, an optional description and an optional CTA card, and no trailing divider.
     */
    private fun buildCancellationPolicyModel(policy: CancellationPolicySection) {
        var ctaCount = 0

        val header = TextModel()
        header.id(24)
        header.title(R.string.booking_details_cancellation_policy)
        header.font(R.attr.velvizoTextAppearanceMedium18)
        header.bottomPadding(R.dimen.space300)
        add(header)

        policy.description?.let {
            val description = TextModel()
            description.id(it.hashCode())
            description.titleText(it)
            description.font(R.attr.velvizoTextAppearanceRegular14)
            description.bottomPadding(R.dimen.space300)
            add(description)
        }

        // The deadline is passed through so a CANCEL_BOOKING item gets a subtitle. Other CTA types
        // ignore it.
        val ctaCardData = policy.ctas.toCtaListCardData(
            {
                // Only the click counter and the CTA type are filled in, and every other CtaClick
                // field is null.
                onCtaClicked(
                    CtaClick(ctaCount++, it, null, null, null, null, null, null, null)
                )
            },
            policy.deadline
        )
        ctaCardData?.let {
            val card = CtaListCardModel()
            card.id(25)
            card.bottomPadding(R.dimen.space200)
            card.model(it)
            add(card)
        }
    }

    /**
     * destinationName is formatted into both the title and the CTA label. A tap sends EXPLORE to
     * onAction, which is the onActionClicked callback passed down from buildModels.
     */
    private fun buildImageCardBannerModel(
        description: ImageCardBannerSection,
        onAction: (BookingAction) -> Unit
    ) {
        val subtitle = context.getString(
            R.string.velvizo_native_bookings_find_other_things_to_do,
            description.destinationName
        )
        val ctaText = context.getString(
            R.string.velvizo_native_bookings_explore,
            description.destinationName
        )
        val banner = ImageCardBannerModel()
        banner.id(26)
        banner.imageDirectionsOrUrl(description.image)
        banner.title(subtitle)
        banner.subtitle(R.string.velvizo_native_bookings_let_velvizo_inspire)
        banner.cta(ctaText)
        banner.onActionClick {
            onAction(BookingAction.EXPLORE)
        }
        banner.bottomPadding(R.dimen.space300)
        add(banner)
    }

    private fun buildChangePlansBannerModel(
        description: ChangePlansBannerSection
    ) {
        // Only show this banner for STANDARD cancellation policies
        if (description.policyType != CancellationPolicyType.STANDARD) {
            return
        }

        // The banner uses only fixed string resources and adds no divider, so a non-STANDARD
        // section leaves no trace in the list.
        val banner = ChangePlansBannerModel()
        banner.id(27)
        banner.title(R.string.velvizo_native_bookings_change_of_plans_title)
        banner.description(R.string.velvizo_native_bookings_cancel_up_refund_description_v2)
        banner.bottomMargin(R.dimen.space300)
        add(banner)
    }

    /**
     * Exactly one sub-builder runs for each section. That is why they can all reuse heading id 11
     * and the ids 13 and 14. The divider with id 12 is added after whichever branch ran.
     */
    private fun buildDepartureDetailsModel(departure: DepartureDetailsSection) {
        when (val details = departure.departure) {
            is DefaultDeparture -> buildDefault(details)
            is HopOnHopOffDeparture -> buildHopOnHopOff(details)
            is PickupLaterDeparture -> buildPickupLater(details)
            is UserCustomInputDeparture -> buildUserCustomInput(details)
            is SinglePointDeparture -> buildSinglePoint(details)
            is MultiPointDeparture -> buildMultiPoint(details)
            is FallbackDeparture -> buildFallback(details)
        }
        val divider = DividerModel()
        divider.id(12)
        divider.fullWidth()
        add(divider)
    }

    /**
     * Adds only a heading with the section's text, and no map or CTAs.
     */
    private fun buildDefault(default: DefaultDeparture) {
        val heading = DepartureDetailsModel()
        heading.id(11)
        heading.firstDescriptionHeading()
        heading.compactHeading()
        heading.firstDescriptionHeadingTitle(R.string.velvizo_native_bookings_departure_details_title)
        heading.firstDescriptionHeadingText(default.text)
        heading.firstDescriptionHeadingAction()
        add(heading)
    }

    /**
     * The heading text is a fixed string, and no field of hopOnHopOff is read.
     */
    private fun buildHopOnHopOff(hopOnHopOff: HopOnHopOffDeparture) {
        val text =
            context.getString(R.string.velvizo_booking_details_departure_hoponhopoff_option)
        val heading = DepartureDetailsModel()
        heading.id(11)
        heading.firstDescriptionHeading()
        heading.compactHeading()
        heading.firstDescriptionHeadingTitle(R.string.velvizo_native_bookings_departure_details_title)
        heading.firstDescriptionHeadingText(text)
        heading.firstDescriptionHeadingAction()
        add(heading)
    }

    /**
     * listOfNotNull drops a null pickupTextRes. Both ids resolve to strings and are joined with "
     * - ". With pickupTextRes set, the text is "<pickup> - <select later>", and without it only
     * the second string appears.
     */
    private fun buildPickupLater(pickupLater: PickupLaterDeparture) {
        val text = listOfNotNull(
            pickupLater.pickupTextRes,
            R.string.velvizo_booking_details_departure_select_pickup_later
        ).joinToString(separator = " - ") {
            context.getString(it)
        }
        val heading = DepartureDetailsModel()
        heading.id(11)
        heading.firstDescriptionHeading()
        heading.compactHeading()
        heading.firstDescriptionHeadingTitle(R.string.velvizo_native_bookings_departure_details_title)
        heading.firstDescriptionHeadingText(text)
        heading.firstDescriptionHeadingAction()
        add(heading)
        // Each triple becomes one item. Its first value is the CTA type and also selects the
        // automation tag. Its second value, passed through toInt, becomes the CtaClick index, and
        // its third fills the fifth argument. The card is added even when ctas is empty.
        val items = pickupLater.ctas.map { triple ->
            CtaListItems.create(
                triple.first,
                context,
                CtaAutomationTags.forCta(triple.first)?.automationId
            ) { cta ->
                onCtaClicked(
                    CtaClick(triple.second.toInt(), cta, null, null, triple.third, null, null, null, null)
                )
            }
        }.let {
            CtaListCardData(it, null)
        }

        val card = CtaListCardModel()
        card.id(13)
        card.bottomPadding(R.dimen.space300)
        card.model(items)
        add(card)
    }

    /**
     * Adds, in order, a heading with text, then a map or placeholder, then a CTA card.
     */
    private fun buildSinglePoint(singlePoint: SinglePointDeparture) {
        val heading = DepartureDetailsModel()
        heading.id(11)
        heading.firstDescriptionHeading()
        heading.compactHeading()
        heading.firstDescriptionHeadingTitle(R.string.velvizo_native_bookings_departure_details_title)
        heading.firstDescriptionHeadingText(singlePoint.text)
        heading.firstDescriptionHeadingAction()
        add(heading)

        // directions is the first triple whose type is GET_DIRECTIONS. For example, with ctas
        // [CALL, GET_DIRECTIONS] the second triple is chosen, and with no such triple cta stays
        // null.
        val directions = singlePoint.ctas.firstOrNull { it.first == CtaType.GET_DIRECTIONS }
        val cta = directions?.let {
            CtaClick(it.second.toInt(), it.first, null, null, it.third, null, null, null, null)
        }
        // The map and the placeholder share id 13, so exactly one of them fills that slot. The
        // card therefore uses id 14.
        if (singlePoint.showMap) {
            val map = MapModel()
            map.id(13)
            map.location(singlePoint.location)
            map.points(listOf(singlePoint.point))
            map.bottomPadding(R.dimen.space300)
            map.showMarkers()
            map.centerMap()
            // When no GET_DIRECTIONS CTA exists, the map's directions action does nothing.
            map.getDirections {
                if (cta != null) {
                    onCtaClicked(cta)
                }
            }
            add(map)
        } else {
            val placeholder = MapPlaceholderModel()
            placeholder.id(13)
            placeholder.bottomPadding(R.dimen.space300)
            placeholder.location()
            placeholder.getDirections()
            add(placeholder)
        }

        // Built the same way as the pickup-later items. Id 14 avoids colliding with the map or
        // placeholder at id 13.
        val items = singlePoint.ctas.map { triple ->
            CtaListItems.create(
                triple.first,
                context,
                CtaAutomationTags.forCta(triple.first)?.automationId
            ) { clicked ->
                onCtaClicked(
                    CtaClick(triple.second.toInt(), clicked, null, null, triple.third, null, null, null, null)
                )
            }
        }.let {
            CtaListCardData(it, null)
        }

        val card = CtaListCardModel()
        card.id(14)
        card.bottomPadding(R.dimen.space300)
        card.model(items)
        add(card)
    }

    /**
     * The heading has a title but no description text.
     */
    private fun buildMultiPoint(multiPoint: MultiPointDeparture) {
        val heading = DepartureDetailsModel()
        heading.id(11)
        heading.firstDescriptionHeading()
        heading.compactHeading()
        heading.firstDescriptionHeadingTitle(R.string.velvizo_native_bookings_departure_details_title)
        heading.firstDescriptionHeadingAction()
        add(heading)

        val points = multiPoint.points
        val location = multiPoint.location
        // There are three outcomes. With showMap true and points present, a map is added. With
        // showMap false, a placeholder is added. With showMap true but no points, neither is added
        // and the CTA card follows the heading directly.
        if (multiPoint.showMap && points.isNotEmpty()) {
            val map = MapModel()
            map.id(13)
            // Unlike the single-point map, this map gets no directions handler.
            map.location(location)
            map.points(points)
            map.bottomPadding(R.dimen.space300)
            map.showMarkers()
            map.centerMap()
            add(map)
        } else if (!multiPoint.showMap) {
            val placeholder = MapPlaceholderModel()
            placeholder.id(13)
            placeholder.bottomPadding(R.dimen.space300)
            placeholder.location()
            placeholder.getDirections()
            add(placeholder)
        }

        val items = multiPoint.ctas.map { triple ->
            CtaListItems.create(
                triple.first,
                context,
                CtaAutomationTags.forCta(triple.first)?.automationId
            ) { cta ->
                onCtaClicked(
                    CtaClick(triple.second.toInt(), cta, null, null, triple.third, null, null, null, null)
                )
            }
        }.let {
            CtaListCardData(it, null)
        }

        val card = CtaListCardModel()
        card.id(14)
        card.bottomPadding(R.dimen.space300)
        card.model(items)
        add(card)
    }

    /**
     * Adds a heading with text plus a CTA card under id 14. The card is added even when ctas is
     * empty.
     */
    private fun buildFallback(fallback: FallbackDeparture) {
        val heading = DepartureDetailsModel()
        heading.id(11)
        heading.firstDescriptionHeading()
        heading.compactHeading()
        heading.firstDescriptionHeadingTitle(R.string.velvizo_native_bookings_departure_details_title)
        heading.firstDescriptionHeadingText(fallback.text)
        heading.firstDescriptionHeadingAction()
        add(heading)
        val items = fallback.ctas.map { triple ->
            CtaListItems.create(
                triple.first,
                context,
                CtaAutomationTags.forCta(triple.first)?.automationId
            ) { cta ->
                onCtaClicked(
                    CtaClick(triple.second.toInt(), cta, null, null, triple.third, null, null, null, null)
                )
            }
        }.let {
            CtaListCardData(it, null)
        }

        val card = CtaListCardModel()
        card.id(14)
        card.bottomPadding(R.dimen.space300)
        card.model(items)
        add(card)
    }

    /**
     * A null input is dropped, so the text is the label alone. Otherwise the input follows the
     * label after a blank line, as in "<label>\n\nHotel lobby".
     */
    private fun buildUserCustomInput(userCustomInput: UserCustomInputDeparture) {
        val text = listOfNotNull(
            context.getString(R.string.velvizo_booking_details_departure_user_custom_input),
            userCustomInput.input
        ).joinToString(separator = "\n\n")

        val heading = DepartureDetailsModel()
        heading.id(11)
        heading.firstDescriptionHeading()
        heading.compactHeading()
        heading.firstDescriptionHeadingTitle(R.string.velvizo_native_bookings_departure_details_title)
        heading.firstDescriptionHeadingText(text)
        heading.firstDescriptionHeadingAction()
        add(heading)
    }

    /**
     * Adds, in order: header, product card, tour grade, date, travelers, price, optional primary
     * and secondary buttons, optional credits, and a divider. Ids 1 to 10 stay fixed across
     * builds.
     */
    private fun buildDescriptionModel(
        description: BookingSummarySection,
        onPrimaryAction: (BookingAction) -> Unit,
        onSecondaryAction: (BookingAction) -> Unit
    ) {
        val header = TextModel()
        header.id(1)
        header.title(R.string.orion_booking_details)
        header.font(R.attr.velvizoTextAppearanceMedium18)
        header.bottomPadding(R.dimen.space300)
        header.bottomDivider(R.dimen.space300)
        add(header)

        val productCard = ProductCardModel()
        productCard.id(6)
        productCard.product(description.product)
        productCard.compact(true)
        add(productCard)

        // Adds nothing when the grade name is null or blank.
        addTourGradeView(description.tourGradeName)

        val date = BookingDateModel()
        date.id(8)
        date.viewId(R.id.booking_details_product_date)
        date.date(description.date)
        date.showAddToCalendar(description.showAddToCalendar)
        // The add-to-calendar tap is reported through the primary callback as ADD_TO_CALENDAR.
        date.onAddToCalendarClick {
            onPrimaryAction(BookingAction.ADD_TO_CALENDAR)
        }
        date.topPadding(R.dimen.space100)
        add(date)

        val travelers = IconTextModel()
        travelers.id(9)
        travelers.icon(Icon.PERSON)
        // The traveler list is formatted with "\n" as the separator, so each entry can sit on its
        // own line.
        travelers.text(TravelerTexts.format(description.travelers, context.resources, "\n"))
        travelers.font(R.attr.velvizoTextAppearanceRegular14)
        travelers.viewId(R.id.booking_details_product_pax)
        travelers.bottomPadding(R.dimen.space100)
        add(travelers)

        val price = IconTextModel()
        price.id(10)
        price.icon(Icon.MONEY)
        price.text(description.price)
        price.font(R.attr.velvizoTextAppearanceRegular14)
        price.viewId(R.id.booking_details_product_price)
        price.typeface(R.font.aeonik_700_bold)
        price.bottomPadding(R.dimen.space100)
        add(price)

        // The button style comes from toButtonStyle. A view id is set only for the four listed
        // ordinals, and other ordinals leave it unset.
        description.primaryAction?.let { action ->
            val style = action.toButtonStyle()
            val button = ActionButtonModel()
            // View ids for the primary action button, keyed by action ordinal
            when (action.ordinal) {
                6 -> button.viewId(R.id.bookings_btn_change_card)
                7 -> button.viewId(R.id.bookings_btn_pay_now)
                8 -> button.viewId(R.id.bookings_btn_write_review)
                9 -> button.viewId(R.id.bookings_btn_view_review)
                else -> Unit
            }
            button.id(3)
            button.style(style)
            button.onClick {
                onPrimaryAction(action)
            }
            button.label(action.textResId)
            button.topPadding(R.dimen.space300)
            add(button)
        }

        // There is no view id here. The tap goes to onSecondaryAction, which buildModels wraps to
        // also send the booking.
        description.secondaryAction?.let { action ->
            val style = action.toButtonStyle()
            val button = ActionButtonModel()
            button.id(4)
            button.style(style)
            button.onClick {
                onSecondaryAction(action)
            }
            button.label(action.textResId)
            button.topPadding(R.dimen.space200)
            add(button)
        }

        // The credits section is skipped entirely unless creditsEnabled is true.
        if (description.creditsEnabled) {
            addCreditsSection(description.creditsLoading, description.bookedCredit)
        }

        val divider = DividerModel()
        divider.id(2)
        divider.fullWidth()
        add(divider)
    }

    /**
     * The loading model and the credits model share id 5, so one replaces the other. Loading with
     * a null credit shows the loader. A present credit wins over loading when it qualifies. Any
     * other case, such as not loading and null, or a credit that fails the check, adds nothing.
     */
    private fun addCreditsSection(isLoading: Boolean, hasCredits: BookedCredit? = null) {
        when {
            isLoading && hasCredits == null -> {
                val loading = CreditsLoadingModel()
                loading.id(5)
                add(loading)
            }

            // Credits are shown only when they can be issued and have a formatted amount
            hasCredits != null && hasCredits.eligibleForIssuance &&
                hasCredits.issuedCredit?.amount?.let { MoneyFormatting.format(it, false, 7) } != null -> {
                val credits = CreditsModel()
                credits.id(5)
                credits.credit(hasCredits)
                credits.title("booking_txt_show_credits")
                credits.subtitle("booking_txt_credits_title")
                credits.description("booking_txt_credits_description")
                credits.buttonText("booking_txt_credits_amount")
                // A tap on the credits button emits the fixed VIEW_MY_CREDITS click.
                credits.onButtonClick {
                    onViewCreditsClicked(onCtaClicked)
                }
                credits.dividerHeight(R.dimen.space300)
                add(credits)
            }
        }
    }

    /**
     * Always sends index 0 and VIEW_MY_CREDITS, with every other CtaClick field null.
     */
    private fun onViewCreditsClicked(onCtaClicked: (CtaClick) -> Unit) {
        onCtaClicked(
            CtaClick(0, CtaType.VIEW_MY_CREDITS, null, null, null, null, null, null, null)
        )
    }

    // Mapping is keyed by the action's ordinal
    private fun BookingAction.toButtonStyle(): ButtonStyle = when (ordinal) {
        // For example, ordinal 7 gives COMMERCE, ordinals 8, 9 and 12 give SECONDARY, and every
        // other ordinal gives PRIMARY.
        7 -> ButtonStyle.COMMERCE
        8, 9, 12 -> ButtonStyle.SECONDARY
        else -> ButtonStyle.PRIMARY
    }

    /**
     * Wraps a single CTA into a one-item card. The automationId argument is used only for
     * CANCEL_BOOKING, and other types look their id up in CtaAutomationTags.
     */
    private fun CtaType.toCtaListCardData(
        automationId: Int?,
        onItemClick: (CtaType) -> Unit,
        deadline: String? = null
    ): CtaListCardData {
        val cta = this
        val card = when (cta) {
            CtaType.CANCEL_BOOKING -> {
                CtaListItem(
                    icon = cta.icon,
                    title = context.resources.getString(cta.titleRes),
                    subtitle = deadline?.let {
                        context.resources.getString(
                            R.string.ib_free_cancel_before,
                            it
                        )
                    },
                    automationId = automationId,
                    onClick = { onItemClick(cta) }
                )
            }

            else -> {
                CtaListItem(
                    icon = cta.icon,
                    title = context.getString(cta.titleRes),
                    automationId = CtaAutomationTags.forCta(cta)?.automationId,
                    onClick = { onItemClick(cta) }
                )
            }
        }

        // The result is never null, even though the list version below can return null.
        return CtaListCardData(listOf(card), null)
    }

    /**
     * Maps each CTA type to one list item, keeping order. CANCEL_BOOKING gets a "free cancel
     * before" subtitle only when deadline is non-null. An empty input returns null, so callers
     * skip the card.
     */
    private fun List<CtaType>.toCtaListCardData(
        onItemClick: (CtaType) -> Unit,
        deadline: String? = null
    ): CtaListCardData? = map { cta ->
        when (cta) {
            CtaType.CANCEL_BOOKING -> {
                CtaListItem(
                    icon = cta.icon,
                    title = context.resources.getString(cta.titleRes),
                    subtitle = deadline?.let {
                        // Inside the let, deadline is known to be non-null, so it can be formatted
                        // directly.
                        context.resources.getString(
                            R.string.ib_free_cancel_before,
                            deadline
                        )
                    },
                    automationId = CtaAutomationTags.forCta(cta)?.automationId,
                    onClick = { onItemClick(cta) }
                )
            }

            else -> {
                CtaListItem(
                    icon = cta.icon,
                    title = context.getString(cta.titleRes),
                    automationId = CtaAutomationTags.forCta(cta)?.automationId,
                    onClick = { onItemClick(cta) }
                )
            }
        }
    }
        .takeIf { it.isNotEmpty() }
        ?.let { CtaListCardData(it, null) }

    /**
     * Adds a header, one row per inclusion, one row per exclusion, and a divider.
     */
    private fun buildInclusionsExclusionsModel(inclusions: InclusionsExclusionsSection) {
        val header = TextModel()
        header.id(15)
        header.title(R.string.booking_details_inclusions_exclusions)
        header.font(R.attr.velvizoTextAppearanceMedium18)
        header.bottomPadding(R.dimen.space300)
        header.bottomDivider(R.dimen.space200)
        add(header)

        inclusions.inclusions.forEach { textInclusion ->
            val row = IconTextModel()
            // The id comes from the text's hash, so a row keeps its id across rebuilds while its
            // text is unchanged.
            row.id(textInclusion.hashCode())
            row.icon(Icon.CHECKMARK_FILLED)
            row.tint(R.attr.icon_brand)
            row.text(textInclusion)
            row.font(R.attr.velvizoTextAppearanceRegular14)
            row.bottomPadding(R.dimen.space100)
            add(row)
        }

        inclusions.exclusions.forEach { textExclusion ->
            val row = IconTextModel()
            row.id(textExclusion.hashCode())
            // Exclusions use a cross icon with the attention tint, while inclusions use a
            // checkmark with the brand tint.
            row.icon(Icon.CROSS_FILLED)
            row.tint(R.attr.icon_attention)
            row.text(textExclusion)
            row.font(R.attr.velvizoTextAppearanceRegular14)
            row.bottomPadding(R.dimen.space100)
            add(row)
        }

        val divider = DividerModel()
        divider.id(16)
        divider.fullWidth()
        add(divider)
    }

    /**
     * The row shows whatever nullIfBlank returns, and nothing is added when the input or that
     * result is null.
     */
    private fun addTourGradeView(tourGradeName: String?) {
        if (tourGradeName != null) {
            val trimmedValue = TextCleanup.nullIfBlank(tourGradeName)
            if (trimmedValue != null) {
                val row = IconTextModel()
                row.id(7)
                row.icon(Icon.TICKET)
                row.text(trimmedValue)
                row.font(R.attr.velvizoTextAppearanceRegular14)
                row.bottomPadding(R.dimen.space300)
                row.viewId(R.id.booking_details_product_option)
                add(row)
            }
        }
    }

    // Cases are keyed by the tour language option's ordinal
    private fun TourLanguage.formatted(): String = when (option.ordinal) {
        // Ordinals 0 to 2 insert the locale's display language into a template, and ordinal 3
        // returns the language name alone. Any other ordinal throws, which propagates out of
        // buildModels.
        0 -> context.getString(
            R.string.orion_booking_language_services_service_written,
            locale.displayLanguage
        )

        1 -> context.getString(
            R.string.orion_booking_language_services_service_audio,
            locale.displayLanguage
        )

        2 -> context.getString(
            R.string.orion_booking_language_services_service_guide,
            locale.displayLanguage
        )

        3 -> locale.displayLanguage

        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Adds a spacer whose size comes from the screen_margin dimension.
     */
    private fun bottomSpacing() {
        add(
            SpacerModels.spacer(
                28,
                DimenResource(R.dimen.screen_margin)
            )
        )
    }
}
