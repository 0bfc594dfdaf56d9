/*
 * Turns a booking's ticket-detail view data into the Epoxy models of one scrolling screen. Each
 * time data is set, buildModels stores the pickup-later flag, sends every section in list order to
 * a builder chosen by its runtime type, and ends with a fixed bottom spacer. Most builders add a
 * titled row followed by a divider. The departure section also branches on the kind of point and
 * may add a map or a placeholder and a card of actions. Taps are not handled here but forwarded to
 * the three constructor callbacks, so the host decides what a call, an action or the info icon
 * does.
 */
package com.velvizo.android.booking.ui.ticketdetails

import android.content.Context
import android.text.Html
import com.airbnb.epoxy.TypedEpoxyController
import com.velvizo.android.icons.Icon
import com.velvizo.android.maps.ui.models.PointDirections
import com.velvizo.android.viatorql.dtos.booking.TourLanguage
import com.velvizo.android.viatorql.dtos.booking.TourLanguageOption
import com.velvizo.mobile.android.R
import unnamed.ActionIconResolver
import unnamed.BookingClickableTextItem
import unnamed.BookingCtaListCardModel
import unnamed.BookingCtaType
import unnamed.BookingDividerModel
import unnamed.BookingModelId
import unnamed.BookingReference
import unnamed.BookingTicketDetailsIconTextModel
import unnamed.BookingTicketDetailsViewData
import unnamed.BookingTitleDescriptionItem
import unnamed.CancellationItem
import unnamed.TicketCancellationPolicyItem as CancellationPolicyItem
import unnamed.ConfirmationNumber
import unnamed.CtaListCardData
import unnamed.DefaultTime
import unnamed.Description
import unnamed.DescriptionItem
import unnamed.DimenSpacer
import unnamed.HopOnHopOffPoint
import unnamed.InclusionsExclusions
import unnamed.MapSnapshotModel
import unnamed.MapSnapshotPlaceholderModel
import unnamed.MultiPointData
import unnamed.OrganisedByItem
import unnamed.PickupLaterAction
import unnamed.SinglePointState
import unnamed.SpacerModelFactory
import unnamed.TourLanguageItem
import unnamed.TravelPointHelpers
import unnamed.TravellersSummaryState
import unnamed.UserCustomInput
import unnamed.WhenDateTime
import unnamed.joinPointNames
import unnamed.toMenuItem
import unnamed.withNumbers
import unnamed.onClickListener
import unnamed.useMedium16Title
import unnamed.useRegular14Description
import unnamed.withIds
import unnamed.ids
import unnamed.center
import unnamed.markers
import unnamed.topMargin
import unnamed.startMargin
import unnamed.endMargin
import unnamed.clickListener
import unnamed.ctaListCardData
import unnamed.text
import unnamed.clickAction

/**
 * Strings for travellers, tour language and departure texts are resolved through context during
 * each build, not when a row is shown. onCtaClicked receives an action type with the index and
 * directions stored beside it in the point's action list; either of the last two may be null.
 */
class BookingTicketDetailsEpoxyController(
    val context: Context,
    val onCtaClicked: (BookingCtaType, Int?, PointDirections?) -> Unit,
    val onPhoneNumberClicked: (String) -> Unit,
    val infoIconClick: (Boolean) -> Unit,
) : TypedEpoxyController<BookingTicketDetailsViewData>() {

    /**
     * TypedEpoxyController calls this whenever data is set. The When row's listener reads the
     * stored flag only when tapped, so it reports the value from the latest build. Sections appear
     * in the order of data.sections. The spacer is always last, and it is the only model when
     * sections is empty.
     */
    public override fun buildModels(data: BookingTicketDetailsViewData) {
        canAndWillSelectPickupLater = data.canAndWillSelectPickupLater
        data.sections.forEach(::buildDescriptionModel)
        bottomSpacing()
    }

    /**
     * Stays false until the first build. It is a field rather than a local because the When row's
     * click lambda runs long after buildModels returns.
     */
    private var canAndWillSelectPickupLater: Boolean = false

    /**
     * The spacer's id comes from a fixed enum entry, so it is the same on every rebuild.
     */
    private fun bottomSpacing() =
        add(
            SpacerModelFactory.createSpacerModel(
                BookingModelId.BOOKING_DEPARTURE_DETAILS_BOTTOM_SPACING.ordinal,
                DimenSpacer(R.dimen.screen_margin),
            ),
        )

    /**
     * Builder names follow the screen headings rather than the item types: a CancellationItem, for
     * instance, fills the departure point section through buildWhere. An item matching no branch
     * adds nothing.
     */
    private fun buildDescriptionModel(descriptionItem: DescriptionItem) {
        when (descriptionItem) {
            is WhenDateTime -> buildWhen(descriptionItem)
            is Description -> buildWhat(descriptionItem)
            is TravellersSummaryState -> buildWho(descriptionItem)
            is CancellationItem -> buildWhere(descriptionItem)
            is BookingReference -> buildBookingReference(descriptionItem)
            is ConfirmationNumber -> buildConfirmationNumber(descriptionItem)
            is TourLanguageItem -> buildTourLanguage(descriptionItem)
            is InclusionsExclusions -> buildInclusionsExclusions(descriptionItem)
            is OrganisedByItem -> buildOrganisedBy(descriptionItem)
            is CancellationPolicyItem -> buildCancellationPolicy(descriptionItem)
        }
    }

    /**
     * This is the only title and description row given a click listener. Tapping it passes the
     * stored pickup-later flag to infoIconClick.
     */
    private fun buildWhen(itemWhen: WhenDateTime) {
        add(
            BookingTitleDescriptionItem().apply {
                withNumbers(BookingModelId.BOOKING_WHEN.ordinal)
                useMedium16Title()
                useRegular14Description()
                setTitleResId(R.string.velvizo_when_title)
                setDescription(itemWhen.dateTime)
                onClickListener {
                    infoIconClick(canAndWillSelectPickupLater)
                }
            },
        )

        // Each section's divider has its own enum id, so dividers from different sections never
        // share an id.
        add(
            BookingDividerModel().apply {
                withIds(BookingModelId.BOOKING_WHEN_DIVIDER.ordinal)
                withLargeTopMargin()
            },
        )
    }

    private fun buildWhat(descriptionItem: Description) {
        add(
            BookingTitleDescriptionItem().apply {
                withNumbers(BookingModelId.BOOKING_WHAT.ordinal)
                useMedium16Title()
                useRegular14Description()
                setTitleResId(R.string.velvizo_what_title)
                setDescription(descriptionItem.description)
            },
        )

        add(
            BookingDividerModel().apply {
                withIds(BookingModelId.BOOKING_WHAT_DIVIDER.ordinal)
                withLargeTopMargin()
            },
        )
    }

    private fun buildWho(itemWho: TravellersSummaryState) {
        // Joining with the platform line separator puts each part of the travellers summary on its
        // own line.
        val whoText = itemWho.travellersSummary.joinPointNames(
            context.resources,
            System.lineSeparator(),
        )

        add(
            BookingTitleDescriptionItem().apply {
                withNumbers(BookingModelId.BOOKING_WHO.ordinal)
                useMedium16Title()
                useRegular14Description()
                setTitleResId(R.string.velvizo_who_title)
                setDescription(whoText)
            },
        )

        add(
            BookingDividerModel().apply {
                withIds(BookingModelId.BOOKING_WHO_DIVIDER.ordinal)
                withLargeTopMargin()
            },
        )
    }

    /**
     * Adds a larger header row with no description, then the rows for this kind of point, then the
     * divider. Single and multi points also add a map slot. Those two and pickup-later add the
     * action card. Hop-on hop-off, custom input and default time add one text row only.
     */
    private fun buildWhere(itemWhere: CancellationItem) {
        add(
            BookingTicketDetailsIconTextModel().apply {
                setIds(BookingModelId.BOOKING_WHERE_TITLE.ordinal)
                titleResId(R.string.orion_mobile_ticketing_departure_point_label)
                titleAppearanceResId(R.attr.velvizoTextAppearanceMedium18)
                topMarginResId(R.dimen.space300)
                startMarginResId(R.dimen.space100)
            },
        )

        // Only one branch runs per section. Their shared ids for the departure row, map and action
        // card therefore appear once per departure section.
        when (val point = itemWhere.point) {
            is UserCustomInput -> buildUserCustomInput(point)
            is SinglePointState -> buildSinglePoint(point)
            is MultiPointData -> buildMultiPoint(point)
            is PickupLaterAction -> buildPickupLater(point)
            is HopOnHopOffPoint -> buildHopOnHopOff(point)
            is DefaultTime -> buildDefault(point)
        }

        add(
            BookingDividerModel().apply {
                withIds(BookingModelId.BOOKING_WHERE_DIVIDER.ordinal)
                withLargeTopMargin()
            },
        )
    }

    private fun buildConfirmationNumber(item: ConfirmationNumber) {
        add(
            BookingTitleDescriptionItem().apply {
                withNumbers(BookingModelId.BOOKING_CONFIRMATION_NUMBER.ordinal)
                useMedium16Title()
                useRegular14Description()
                setTitleResId(R.string.booking_details_confirmation_number)
                setDescription(item.confirmationNumber)
            },
        )

        add(
            BookingDividerModel().apply {
                withIds(BookingModelId.BOOKING_CONFIRMATION_NUMBER_DIVIDER.ordinal)
                withLargeTopMargin()
            },
        )
    }

    /**
     * Same layout as the confirmation number row; only the id, title and value shown differ.
     */
    private fun buildBookingReference(item: BookingReference) {
        add(
            BookingTitleDescriptionItem().apply {
                withNumbers(BookingModelId.BOOKING_REFERENCE.ordinal)
                useMedium16Title()
                useRegular14Description()
                setTitleResId(R.string.velvizo_bookings_ticket_detail_booking_reference_title)
                setDescription(item.bookingReference)
            },
        )

        add(
            BookingDividerModel().apply {
                withIds(BookingModelId.BOOKING_REFERENCE_DIVIDER.ordinal)
                withLargeTopMargin()
            },
        )
    }

    private fun buildTourLanguage(item: TourLanguageItem) {
        val tourLanguage = item.tourLanguage
        // formatted always returns a string, so the safe call skips the section only when
        // tourLanguage is null. In that case neither the row nor its divider is added.
        tourLanguage?.formatted()
            ?.let {
                add(
                    BookingTitleDescriptionItem().apply {
                        withNumbers(BookingModelId.BOOKING_TOUR_LANGUAGE.ordinal)
                        useMedium16Title()
                        useRegular14Description()
                        setTitleResId(R.string.booking_details_tour_language)
                        setDescription(it)
                    },
                )

                add(
                    BookingDividerModel().apply {
                        withIds(BookingModelId.BOOKING_TOUR_LANGUAGE_DIVIDER.ordinal)
                        withLargeTopMargin()
                    },
                )
            }
    }

    /**
     * Adds a header row, one check-icon row in brand tint per inclusion, one cross-icon row in
     * attention tint per exclusion, and an optional divider. The rows are keyed by their text
     * rather than by an enum entry, because the number of entries varies.
     */
    private fun buildInclusionsExclusions(item: InclusionsExclusions) {
        add(
            BookingTicketDetailsIconTextModel().apply {
                setIds(BookingModelId.BOOKING_INCLUSIONS_EXCLUSIONS.ordinal)
                titleAppearanceResId(R.attr.velvizoTextAppearanceMedium16)
                titleResId(R.string.booking_details_inclusions_exclusions)
                startMarginResId(R.dimen.space100)
                topMarginResId(R.dimen.space300)
                bottomMarginResId(R.dimen.space200)
            },
        )

        // The texts given an id so far and the entries counted, over both lists.
        val seenTexts = HashSet<String>()
        // Counts every row added from both lists, repeats included, so it is the zero-based
        // position of the current row across inclusions and then exclusions.
        var entryCount = 0L

        item.inclusions.forEach { inclusionText ->
            add(
                BookingTicketDetailsIconTextModel().apply {
                    // Example: inclusions ["Lunch", "Wi-Fi"] and exclusions ["Lunch"]. The first
                    // "Lunch" is new, so it keeps its hash id and the count goes from 0 to 1.
                    // "Wi-Fi" keeps its hash id and the count goes to 2. The excluded "Lunch" was
                    // already seen, so Epoxy's two-part id combines its hash with 2, and the two
                    // "Lunch" rows get different ids.
                    setIds(inclusionText.hashCode())
                    // Instead, a text met before, in either list, also takes its entry count.
                    if (!seenTexts.add(inclusionText)) id(inclusionText.hashCode().toLong(), entryCount)
                    // This runs for every row, not only for repeats, so a repeated text's second
                    // id depends on where that text sits in the lists.
                    entryCount++
                    icon(Icon.CHECKMARK_FILLED)
                    iconTintResId(R.attr.icon_brand)
                    title(inclusionText)
                    titleAppearanceResId(R.attr.velvizoTextAppearanceRegular14)
                    topMarginResId(R.dimen.space100)
                },
            )
        }

        item.exclusions.forEach { exclusionText ->
            add(
                BookingTicketDetailsIconTextModel().apply {
                    // The exclusion loop shares seenTexts and entryCount with the inclusion loop.
                    // A text that is both included and excluded therefore still gets two distinct
                    // ids.
                    setIds(exclusionText.hashCode())
                    // Instead, as for inclusions, a text met before takes its entry count.
                    if (!seenTexts.add(exclusionText)) id(exclusionText.hashCode().toLong(), entryCount)
                    entryCount++
                    icon(Icon.CROSS_FILLED)
                    iconTintResId(R.attr.icon_attention)
                    title(exclusionText)
                    titleAppearanceResId(R.attr.velvizoTextAppearanceRegular14)
                    topMarginResId(R.dimen.space100)
                },
            )
        }

        // The divider follows the data's own flag, not whether the lists are empty. With both
        // lists empty, only the header and possibly this divider appear.
        if (item.showDivider) {
            add(
                BookingDividerModel().apply {
                    withIds(BookingModelId.BOOKING_INCLUSIONS_EXCLUSIONS_DIVIDER.ordinal)
                    withLargeTopMargin()
                },
            )
        }
    }

    private fun buildOrganisedBy(item: OrganisedByItem) {
        add(
            BookingTitleDescriptionItem().apply {
                withNumbers(BookingModelId.BOOKING_ORGANISED_BY.ordinal)
                useMedium16Title()
                useRegular14Description()
                setTitleResId(R.string.velvizo_bookings_ticket_detail_organised_by_title)
                // The organiser's name and details appear on separate lines of one description.
                setDescription(
                    listOf(
                        item.organiserName,
                        item.organiserDetails,
                    ).joinToString("\n"),
                )
            },
        )

        // The phone row is added only when a number is present. Its click passes the value
        // supplied by clickAction to onPhoneNumberClicked, so dialing is left to the host.
        item.phoneNumber?.let { phone ->
            add(
                BookingClickableTextItem().apply {
                    withIds(BookingModelId.BOOKING_ORGANISED_BY_PHONE.ordinal)
                    text(phone)
                    clickAction {
                        onPhoneNumberClicked(it)
                    }
                },
            )
        }

        // This divider is added whether or not the phone row was.
        add(
            BookingDividerModel().apply {
                withIds(BookingModelId.BOOKING_ORGANISED_BY_DIVIDER.ordinal)
                withLargeTopMargin()
            },
        )
    }

    /**
     * The row is added only when a policy text exists, and no divider follows it. The policy is
     * HTML: Html.fromHtml parses it, and toString() drops the resulting spans, leaving plain text
     * without tags.
     */
    private fun buildCancellationPolicy(item: CancellationPolicyItem) {
        val cancellationPolicy = item.cancellationPolicy
        if (cancellationPolicy != null) {
            add(
                BookingTitleDescriptionItem().apply {
                    withNumbers(BookingModelId.BOOKING_CANCELLATION_POLICY.ordinal)
                    useMedium16Title()
                    useRegular14Description()
                    setTitleResId(R.string.booking_details_cancellation_policy)
                    setDescription(
                        Html.fromHtml(cancellationPolicy, 0).toString(),
                    )
                },
            )
        }
    }

    /**
     * Each language option maps to a localized template that embeds the language's display name.
     * UNKNOWN shows the bare name with no service wording. Because this when is an expression with
     * no else, a new TourLanguageOption entry needs a branch here before the code compiles.
     */
    private fun TourLanguage.formatted(): String = when (languageOption) {
        TourLanguageOption.WRITTEN -> context.getString(R.string.orion_booking_language_services_service_written, language.displayLanguage)
        TourLanguageOption.AUDIO -> context.getString(R.string.orion_booking_language_services_service_audio, language.displayLanguage)
        TourLanguageOption.GUIDE -> context.getString(R.string.orion_booking_language_services_service_guide, language.displayLanguage)
        TourLanguageOption.UNKNOWN -> language.displayLanguage
    }

    /**
     * Adds the address row, a map slot and the action card for a single point.
     */
    private fun buildSinglePoint(point: SinglePointState) {
        add(
            BookingTitleDescriptionItem().apply {
                withNumbers(BookingModelId.BOOKING_WHERE_DEPARTURE.ordinal)
                useMedium16Title()
                useRegular14Description()
                setTitleResId(R.string.orion_checkout_departure_details)
                setDescription(point.address)
            },
        )

        // The map is drawn only when isOnline holds. Otherwise a placeholder with the same margins
        // takes the same id.
        if (point.isOnline) {
            add(
                MapSnapshotModel().apply {
                    ids(BookingModelId.BOOKING_WHERE_MAP.ordinal)
                    center(point.mapCenter)
                    markers(listOf(point.mapMarker))
                    topMargin(R.dimen.space300)
                    startMargin(R.dimen.screen_margin)
                    endMargin(R.dimen.screen_margin)

                    // Tapping the map behaves like the "get directions" action, if one is offered.
                    clickListener {
                        // Uses the first GET_DIRECTIONS entry and forwards its type, index and
                        // directions. When the list has no such entry, the tap does nothing.
                        point.ctaList.firstOrNull { it.first == BookingCtaType.GET_DIRECTIONS }
                            ?.also { onCtaClicked(it.first, it.second, it.third) }
                    }
                },
            )
        } else {
            add(
                MapSnapshotPlaceholderModel().apply {
                    ids(BookingModelId.BOOKING_WHERE_MAP.ordinal)
                    topMargin(R.dimen.space300)
                    startMargin(R.dimen.screen_margin)
                    endMargin(R.dimen.screen_margin)
                },
            )
        }

        // Each action becomes a menu item. Its icon is the one ActionIconResolver finds for the
        // type, or no icon if it finds none. A click reports the menu item's type plus the index
        // and directions captured from this entry, so each item sends its own list element. The
        // card is added even when ctaList is empty.
        val ctaItems = point.ctaList
            .map { (type, index, directions) ->
                type.toMenuItem(
                    context,
                    ActionIconResolver.iconFor(type)?.idRes,
                ) { ctaType ->
                    onCtaClicked.invoke(ctaType, index, directions)
                }
            }
        val cardData = CtaListCardData(ctaItems, null)
        add(
            BookingCtaListCardModel().apply {
                withIds(BookingModelId.BOOKING_WHERE_CTA.ordinal)
                topMargin(R.dimen.space300)
                ctaListCardData(cardData)
            },
        )
    }

    /**
     * Works like buildSinglePoint, but with no description under the title, every entry of
     * mapMarkers on the map, and no click handling on the map itself.
     */
    private fun buildMultiPoint(point: MultiPointData) {
        add(
            BookingTitleDescriptionItem().apply {
                withNumbers(BookingModelId.BOOKING_WHERE_DEPARTURE.ordinal)
                useMedium16Title()
                useRegular14Description()
                setTitleResId(R.string.orion_checkout_departure_details)
            },
        )

        if (point.isOnline) {
            add(
                MapSnapshotModel().apply {
                    ids(BookingModelId.BOOKING_WHERE_MAP.ordinal)
                    center(point.mapCenter)
                    markers(point.mapMarkers)
                    topMargin(R.dimen.space300)
                    startMargin(R.dimen.screen_margin)
                    endMargin(R.dimen.screen_margin)
                },
            )
        } else {
            add(
                MapSnapshotPlaceholderModel().apply {
                    ids(BookingModelId.BOOKING_WHERE_MAP.ordinal)
                    topMargin(R.dimen.space300)
                    startMargin(R.dimen.screen_margin)
                    endMargin(R.dimen.screen_margin)
                },
            )
        }

        val ctaItems = point.ctaList
            .map { (type, index, directions) ->
                type.toMenuItem(
                    context,
                    ActionIconResolver.iconFor(type)?.idRes,
                ) { ctaType ->
                    onCtaClicked.invoke(ctaType, index, directions)
                }
            }
        val cardData = CtaListCardData(ctaItems, null)
        add(
            BookingCtaListCardModel().apply {
                withIds(BookingModelId.BOOKING_WHERE_CTA.ordinal)
                topMargin(R.dimen.space300)
                ctaListCardData(cardData)
            },
        )
    }

    private fun buildPickupLater(pointState: PickupLaterAction) {
        // listOfNotNull drops a missing location id, and each remaining resource id is resolved
        // with getString before joining. With a location, the text is the location string, " - ",
        // then the select-later string. Without one, it is the select-later string alone.
        val description = listOfNotNull(
            pointState.locationResId,
            R.string.velvizo_booking_details_departure_select_pickup_later,
        ).joinToString(
            separator = " - ",
            transform = context::getString,
        )

        add(
            BookingTitleDescriptionItem().apply {
                withNumbers(BookingModelId.BOOKING_WHERE_DEPARTURE.ordinal)
                useMedium16Title()
                useRegular14Description()
                setTitleResId(R.string.orion_product_pickup_point_singular_subtitle)
                setDescription(description)
            },
        )

        // Pickup-later offers actions but no map, so the action card follows the text row
        // directly.
        val ctaItems = pointState.ctaList
            .map { (type, index, directions) ->
                type.toMenuItem(
                    context,
                    ActionIconResolver.iconFor(type)?.idRes,
                ) { ctaType ->
                    onCtaClicked.invoke(
                        ctaType,
                        index,
                        directions,
                    )
                }
            }
        val cardData = CtaListCardData(ctaItems, null)
        add(
            BookingCtaListCardModel().apply {
                withIds(BookingModelId.BOOKING_WHERE_CTA.ordinal)
                topMargin(R.dimen.space300)
                ctaListCardData(cardData)
            },
        )
    }

    private fun buildHopOnHopOff(point: HopOnHopOffPoint) {
        // The point's own fields are not read; this row always shows the same fixed hop-on hop-off
        // text.
        val text = context.getString(R.string.velvizo_booking_details_departure_hoponhopoff_option)
        add(
            BookingTitleDescriptionItem().apply {
                withNumbers(BookingModelId.BOOKING_WHERE_DEPARTURE.ordinal)
                useMedium16Title()
                useRegular14Description()
                setTitleResId(R.string.orion_checkout_departure_details)
                setDescription(text)
            },
        )
    }

    private fun buildUserCustomInput(point: UserCustomInput) {
        // The fixed label comes first. A null rawUserInput is dropped, leaving the label alone;
        // otherwise a blank line separates the label from the traveller's own text.
        val text = listOfNotNull(
            context.getString(R.string.velvizo_booking_details_departure_user_custom_input),
            point.rawUserInput,
        )
            .joinToString("\n\n")

        add(
            BookingTitleDescriptionItem().apply {
                withNumbers(BookingModelId.BOOKING_WHERE_DEPARTURE.ordinal)
                useMedium16Title()
                useRegular14Description()
                setTitleResId(R.string.orion_checkout_departure_details)
                setDescription(text)
            },
        )
    }

    private fun buildDefault(point: DefaultTime) {
        // The point's time is used as the departure text as it is, and no map or actions are
        // added.
        val text = point.time

        add(
            BookingTitleDescriptionItem().apply {
                withNumbers(BookingModelId.BOOKING_WHERE_DEPARTURE.ordinal)
                useMedium16Title()
                useRegular14Description()
                setTitleResId(R.string.orion_checkout_departure_details)
                setDescription(text)
            },
        )
    }
}
