/*
 * Turns one booking into the state of a booking details screen. When the view model is created it
 * loads the booking named by the reference in the saved state, gathers its booked credit, support
 * numbers and payment details, and builds a Loaded state of ordered sections: overview,
 * reservation sharing, logistics, activity details, payment, and help and support. The screen
 * observes that state through a state flow. Row clicks come back through the callbacks bundled in
 * BookingDetailsActions; each handler either changes the Loaded content (an open drawer's section
 * data, a dialog) or emits a one-off event on a shared flow, and many also track an analytics
 * event. Two fields are replaced during each load and read by the handlers: bookingState holds the
 * mapped booking and loadedBooking the raw one. Handlers that need the booking return early while
 * these are null, and the drawer, dialog and progress helpers change nothing unless the state is
 * Loaded.
 */
package unnamed

import android.net.Uri

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velvizo.android.credits.domain.models.BookedCreditInfo
import com.velvizo.android.icons.Icon
import com.velvizo.android.maps.ui.logistics.data.LogisticsMapData
import com.velvizo.android.maps.ui.logistics.data.LogisticsMapItem
import com.velvizo.android.share.ShareData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse
import com.velvizo.android.viatorql.dtos.itinerary.Itinerary
import com.velvizo.android.viatorql.dtos.payment.PaymentDetails
import unnamed.TrackingSection as BookingDetailsSection
import com.velvizo.mobile.android.R

import java.time.OffsetDateTime
import java.time.ZoneId

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.plus
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.content.pm.ProviderInfo
import unnamed.BookingUiUtils.formatTime
import com.velvizo.android.common.Media
import com.velvizo.android.common.Money
import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.viatorql.dtos.booking.BookingAllowedActions
import com.velvizo.android.viatorql.dtos.booking.BookingSharingInfo
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import com.velvizo.android.viatorql.dtos.booking.ExternalTicket
import com.velvizo.android.viatorql.dtos.booking.ProductCancellationPolicy
import com.velvizo.android.viatorql.dtos.booking.TourLanguage
import com.velvizo.android.viatorql.dtos.booking.TourLanguageOption
import com.velvizo.android.viatorql.dtos.shared.AgeGroupCount
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration

/**
 * The first ten parameters are plain constructor parameters that the block below re-exposes as
 * public properties; the others are declared as properties here. The SavedStateHandle is read only
 * once, for the booking reference.
 */
public class ComposeBookingDetailsViewModel(
    bookingsUseCase: BookingsUseCase,
    bookingsUseCaseNew: BookingDataUseCase,
    bookingsUtilUseCase: UpcomingBookingsProvider,
    bookedCreditUseCase: BookingInfoUseCase,
    contactCsUseCase: ContactCsUseCase,
    paymentUseCase: MultiRoleHandler2,
    networkStateUseCase: NetworkStateUseCase,
    bookingUrlsUseCase: BookingUrlsUseCase,
    assignmentsUseCase: DelegatingHelper,
    trackingUseCase: TrackingUseCase,
    public val bookingTravellersUseCase: BookingTravellersUseCase,
    public val openSalesforceConversationUseCase: suspend (android.content.Context) -> Unit,
    public val reservationSharingUseCase: ReservationSharingUseCase,
    public val googleCalendarUi: ContextHelper,
    public val calendarDescriptionMapper: BookingDetailsFormatter,
    public val bookingDetailsShareDataMapper: ContextHolder3,
    public val reservationSharingDataMapper: ShareDataProvider,
    public val webUrlProvider: TrackingUseCase,
    public val dispatchersProvider: DispatchersProvider,
    public val workScheduler: BookingPrefetchScheduler,
    state: SavedStateHandle
) : ViewModel() {
    /**
     * The mapped booking from the last build. It stays null until a booking is first built, and
     * nothing in this class sets it back to null, so after a later error it still holds the last
     * shown booking. Click handlers read ids, status, sharing and travel info from it rather than
     * from the UI state.
     */
    public var bookingState: BookingItem? = null

    /**
     * Re-exposes the matching constructor parameters unchanged, so the handlers below can reach
     * them as properties.
     */
    public val bookingsUseCase: BookingsUseCase = bookingsUseCase
    public val bookingsUseCaseNew: BookingDataUseCase = bookingsUseCaseNew
    public val bookingsUtilUseCase: UpcomingBookingsProvider = bookingsUtilUseCase
    public val bookedCreditUseCase: BookingInfoUseCase = bookedCreditUseCase
    public val contactCsUseCase: ContactCsUseCase = contactCsUseCase
    public val paymentUseCase: MultiRoleHandler2 = paymentUseCase
    public val networkStateUseCase: NetworkStateUseCase = networkStateUseCase
    public val bookingUrlsUseCase: BookingUrlsUseCase = bookingUrlsUseCase
    public val assignmentsUseCase: DelegatingHelper = assignmentsUseCase
    public val trackingUseCase: TrackingUseCase = trackingUseCase

    /**
     * Read once under the key bookingId. A missing value becomes the empty string, which sends the
     * first load and every retryLoad to restartBookingDetails instead of loadBookingDetails, so
     * the screen can only end in the error state.
     */
    public val bookingReference : String = state["bookingId"] ?: ""
    /**
     * Starts as Initial with the network state sampled at construction. Only the loaders replace
     * the whole value; the dialog, drawer and progress helpers copy a Loaded value and hand any
     * other state back unchanged.
     */
    public val bookingUiState: MutableStateFlow<BookingUiState> = MutableStateFlow<BookingUiState>(
        value = BookingUiState.Initial(networkStateUseCase.isEnabled()),
    )
    /**
     * Read-only view of the same state, exposed to the screen under uiState.
     */
    public val uiStateHolder: StateFlow<BookingUiState> = bookingUiState.asStateFlow()
    /**
     * Created with no replay and no extra buffer. emit therefore suspends until every current
     * collector has taken the event, and with no collector it returns at once and the event is
     * dropped. An event sent while the screen is not collecting is lost, not delivered later.
     */
    public val eventChannel: MutableSharedFlow<BookingEvent> = MutableSharedFlow<BookingEvent>()
    public val eventFlow: SharedFlow<BookingEvent> = eventChannel

    /** The names BookingDetailsFragment reads the state and the one-off events under. */
    public val uiState: StateFlow<BookingUiState> get() = uiStateHolder
    public val events: SharedFlow<BookingEvent> get() = eventFlow

    init {
        // The first load runs in viewModelScope, so it is cancelled with the view model. retryLoad
        // starts further loads in the same scope without cancelling this one.
        viewModelScope.launch {
            observeBookingDetails()
        }
    }

    /**
     * Maps one backend booking into the Loaded state. Along the way it stores the mapped booking
     * as bookingState and runs the side checks: rescheduling the prefetch on a travel change, the
     * sharing takeover prompt, and the missing start point and pending ticket logs. A null booking
     * yields the error state instead. Sections are collected in a fixed order at the end, so a new
     * section must also be added to that list. travellersResult only supplies the travellers
     * detail.
     */
    private suspend fun buildBookingState(
        booking: DetailedBooking?,
        creditInfo: BookedCreditInfo?,
        contactCsResponse: ContactCsResponse,
        paymentDetails: PaymentDetails?,
        travellersResult: BookingTravellersResult?,
    ): BookingUiState {
        // Captured before bookingState is replaced below, so the comparison sees the previous
        // build's travel info. On the first build it is null and no prefetch is scheduled.
        val previousTravelInfo = bookingState?.travelInfo
        if (booking == null) {
            return handleLoadError(IllegalStateException("Booking is null"), false)
        }
        // The mapper combines the booking with its support, credit and payment data into the item
        // that the handlers later read through bookingState.
        val detailedBooking = BookingDetailMapper.create(booking, contactCsResponse, creditInfo, paymentDetails)
        val bookingId = detailedBooking.id
        val travelInfo = detailedBooking.travelInfo
        // Assigned before the checks and callbacks below, because checkReservationSharingTakeover
        // and the click handlers read bookingState and not the local value.
        bookingState = detailedBooking
        // Reschedule the background work when the travel info of a known booking changed.
        if (previousTravelInfo != null && travelInfo != previousTravelInfo) {
            // Scheduled for the screen's reference, not for the mapped booking's id.
            workScheduler.schedulePrefetch(PrefetchReason.BOOKING_DETAILS, listOf(bookingReference))
        }
        // An open drawer's data from the current Loaded state is carried into the new content. A
        // rebuild, such as the network answer after a kept booking, therefore does not close a
        // drawer the user has open.
        val previousSectionData = (bookingUiState.value as? BookingUiState.Loaded)?.content?.sectionData
        checkReservationSharingTakeover(bookingId)
        logMissingStartPoint(detailedBooking)
        handleShowRetry(detailedBooking)

        val onTicketClick = ::onCtaClick
        val onReservationSharingInfoClick = ::onReservationSharingClick
        val onManageSharing = ::onManageSharingClick
        val onLeaveReview = ::onLeaveReviewClick
        val onOverviewPickupClick = ::requestSharing
        // The callbacks are positional, so their order has to follow BookingDetailsActions'
        // parameters; two lambdas of the same type could be swapped without a compile error. The
        // lambdas capture this build's booking (product code, inclusions, itinerary, contact
        // response), so a click acts on the booking its rows were built from.
        val callbacks = BookingDetailsActions(
            ::onDateClick,
            { onYourExperienceClick(detailedBooking.productCode) },
            { showInclusionsExclusions(detailedBooking.inclusions, detailedBooking.exclusions) },
            ::onRewardsClick,
            { onPayNowClick(booking) },
            ::onUpdatePaymentClick,
            ::onGetHelpClick,
            ::onCopyTextClick,
            { showBeforeYouGo(detailedBooking.beforeYouGoDisclaimers) },
            ::onMessageActivityProviderClick,
            { onCallActivityProviderClick(contactCsResponse) },
            ::onRequestRefundClick,
            ::onCancellationPolicyClick,
            ::onManageMyBookingItemClick,
            ::onVelvizoSupportClick,
            onTicketClick,
            onReservationSharingInfoClick,
            onManageSharing,
            ::updateMapData,
            ::onMeetingPointsSelected,
            ::onEndPointClick,
            ::onRedemptionPointClick,
            { requestSharing(AnalyticsSectionType.LOGISTICS) },
            onLeaveReview,
            onOverviewPickupClick,
            ::trackSectionEvent,
            { viewItinerary(detailedBooking.itinerary, detailedBooking.productCode) },
        )

        // Support is offered when either the ContactCs toggle or the Salesforce bookings flag is
        // on. On tap, onVelvizoSupportClick chooses between the Salesforce conversation and a
        // phone call by the Salesforce flag alone.
        val isContactCsEnabled = contactCsUseCase.featureToggles.isFeatureEnabled(FeatureToggle.ContactCs) ||
            assignmentsUseCase.isFeatureEnabled(FeatureKey.SalesforceIntegrationBookings.key)
        val isCallTourOperatorEnabled = assignmentsUseCase.isFeatureEnabled(FeatureKey.CallTourOperatorBookingDetails.key)
        val canContactSupplier = booking.allowedActions.canContactTourOperator
        val customerSupportNumbers = contactCsResponse.customerSupportNumbers
        // The call button needs all four conditions: the call flag, the booking's permission to
        // contact the tour operator, at least one support number, and phone support being
        // available. An empty support number list hides the button even when the booking has a
        // product phone number.
        val canCallActivityProvider = assignmentsUseCase.isFeatureEnabled(FeatureKey.CallTourOperatorBookingDetails.key) &&
            canContactSupplier &&
            customerSupportNumbers.isNotEmpty() &&
            contactCsUseCase.isPhoneSupportAvailable()
        val isReservationSharingRollout = assignmentsUseCase.isFeatureEnabled(FeatureKey.ReservationSharingRollout.key)
        val isReservationSharingSafety = assignmentsUseCase.isFeatureEnabled(FeatureKey.ReservationSharingSafety.key)
        val isSimplifiedMmb = assignmentsUseCase.getAssignment(ExperimentKey.SimplifiedMmb.key).isEnabled

        // Overview section
        val onOverviewPaymentClick = { callbacks.onUpdatePaymentClick(BookingDetailsSection.OVERVIEW) }
        val bookingTicket = detailedBooking.externalTicket
        val allowedActions = detailedBooking.allowedActions
        val status = detailedBooking.status
        val startDateTime = travelInfo.dateTime
        // When the start falls in the current year (by the device clock) the pattern drops the
        // year; otherwise it keeps it. The text is formatted in the travel info's time zone.
        val dateText = UiText.DynamicString(
            formatDateTime(
                startDateTime,
                if (startDateTime.year == OffsetDateTime.now().year) "EEEE d MMMM" else "EEEE d MMMM, yyyy",
                travelInfo.timeZone,
            ),
        )
        // No time line is shown when displayDateOnly is set, and the date item then carries a null
        // subtitle.
        val timeText = travelInfo
            .takeIf { !it.displayDateOnly }
            ?.let { UiText.DynamicString(formatTime(it.dateTime, it.timeZone)) }
        // The action shown in the overview's ticket row; null means there is no ticket row.
        val ticketCta = resolveTicketCta(status, allowedActions, bookingTicket)
        // Uses the product photo's size with the most pixels. With no sizes, or no URL on the
        // largest size, the generic large placeholder is used.
        val headerImage = largestPhoto(listOf(detailedBooking.productPhoto))?.url?.let { UrlImageSource(it) }
            ?: PlaceholderImage.GENERIC_LARGE.source
        val statusText = UiText.StringResource(statusTitleRes(status))
        val titleText = UiText.DynamicString(detailedBooking.productName)
        // A failed payment outranks the review prompt: a MUST_CHANGE_PAYMENT booking shows the
        // error action even when it is eligible for review. A reviewEligibility that is null or
        // not eligible gives no best action.
        val overviewBestAction = if (status == BookingStatus.MUST_CHANGE_PAYMENT) {
            BestAction(
                AlertType.ERROR,
                UiText.StringResource(R.string.velvizo_bookings_statusCard_PaymentFailed_title),
                UiText.StringResource(R.string.velvizo_native_booking_payment_update_info_subtitle),
                UiText.StringResource(R.string.velvizo_native_booking_payment_update_info_cta_title),
                onOverviewPaymentClick,
                "booking_details_overview_payment_error_best_action",
                "booking_details_overview_payment_error_best_action_lbl_title",
                "booking_details_overview_payment_error_best_action_lbl_subtitle",
                "booking_details_overview_payment_error_best_action_btn",
            )
        } else if (detailedBooking.reviewEligibility?.isEligible == true) {
            BestAction(
                AlertType.SUCCESS,
                UiText.StringResource(R.string.velvizo_native_past_bookings_leave_review),
                UiText.StringResource(R.string.velvizo_booking_details_write_review_subtitle),
                UiText.StringResource(R.string.velvizo_native_past_bookings_leave_review),
                onLeaveReview,
                "booking_details_overview_leave_review_best_action",
                "booking_details_overview_leave_review_best_action_lbl_title",
                "booking_details_overview_leave_review_best_action_lbl_subtitle",
                "booking_details_overview_leave_review_best_action_btn",
            )
        } else {
            null
        }
        // The click passes the same date and time texts shown here, so the add to calendar drawer
        // repeats them. timeText is null for date-only bookings.
        val dateItem = DetailsItem(
            Icon.CALENDAR,
            "booking_details_overview_item_date",
            dateText,
            "booking_details_overview_item_date_lbl_title",
            timeText,
            "booking_details_overview_item_date_lbl_subtitle",
            ItemClick(
                onClick = { callbacks.onCalendarListItemClick(dateText, timeText) },
                testTag = "booking_details_overview_item_date",
            ),
        )
        // Built clickable under the default test tag. Its click goes through requestSharing with
        // the overview section, which tracks the overview pickup event and emits RequestSharing.
        val logisticsItem = overviewLogisticsItem(
            status,
            travelInfo,
            { onOverviewPickupClick(AnalyticsSectionType.OVERVIEW) },
            true,
            null,
        )
        // Only present when resolveTicketCta returns an action. Cancelled and rejected bookings,
        // or bookings for which getTicketAction gives null, have no ticket row. The click passes
        // that same action to onCtaClick.
        val ticketItem = ticketCta?.let { cta ->
            DetailsItem(
                Icon.TICKET,
                "booking_details_overview_item_ticket",
                UiText.StringResource(cta.titleResId),
                "booking_details_overview_item_ticket_lbl_title",
                UiText.StringResource(cta.subtitleResId),
                "booking_details_overview_item_ticket_lbl_subtitle",
                ItemClick(
                    onClick = { onTicketClick(cta) },
                    testTag = "booking_details_overview_item_ticket",
                ),
            )
        }
        // The rows are date, logistics and ticket, in that order, with the absent ones dropped.
        // The date row is never null, so the overview has at least one row.
        val overviewSection = OverviewSection(
            headerImage,
            statusText,
            titleText,
            listOfNotNull(dateItem, logisticsItem, ticketItem).toImmutableList(),
            overviewBestAction,
        )

        // Reservation sharing section
        val reservationSharingSection = if (isReservationSharingSafety) {
            val sharingInfo = detailedBooking.sharingInfo
            val booker = detailedBooking.booker
            if (sharingInfo != null) {
                val canShare = allowedActions.canShareWithTravelCompanions
                if (sharingInfo.isOwner == true) {
                    // The booker comes first in the list, with the first letter of the last name
                    // (empty when there is none), no companion reference and the confirmed flag
                    // set.
                    val bookerTraveller = SharingTraveller(
                        booker.firstName ?: "",
                        booker.lastName?.firstOrNull()?.toString() ?: "",
                        booker.email,
                        null,
                        true,
                    )
                    // Companions follow in the order of travelCompanions; a companion without a
                    // reference gets the empty string in its place.
                    val companions = sharingInfo.travelCompanions.map { companion ->
                        SharingTraveller(
                            companion.firstName,
                            companion.lastNameInitial,
                            companion.emailAddress,
                            companion.travelCompanionRef ?: "",
                            companion.isConfirmed,
                        )
                    }
                    val travellers = (listOf(bookerTraveller) + companions).toImmutableList()
                    // Capacity counts the booker too, so a maximum of 3 companions gives 4.
                    // Without a maximum the capacity is the current list size: a booker and two
                    // companions give 3.
                    val maxTravellers = sharingInfo.maxTravelCompanions?.let { it + 1 } ?: travellers.size
                    ReservationSharingSection(
                        UiText.StringResource(R.string.velvizo_booking_reservationsharing_section_title),
                        travellers,
                        maxTravellers,
                        isReservationSharingRollout,
                        canShare,
                        { onReservationSharingInfoClick() },
                        { onManageSharing(sharingInfo) },
                        ::onRemoveTravellerClick,
                    )
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }

        // Logistics section
        val logisticsSection = if (detailedBooking.status != BookingStatus.CANCELLED &&
            detailedBooking.status != BookingStatus.REJECTED
        ) {
            val logisticsTravelInfo = detailedBooking.travelInfo
            // While pickup is offered but not chosen and there are no start points, the section
            // has no map and no rows. It carries only a warning whose button runs the select
            // pickup callback, which is requestSharing with the logistics section.
            if (needsPickupSelection(logisticsTravelInfo)) {
                LogisticsSection(
                    UiText.StringResource(R.string.velvizo_native_booking_logistics_section_title),
                    null,
                    persistentListOf<DetailsItem>(),
                    {},
                    BestAction(
                        AlertType.WARNING,
                        UiText.StringResource(R.string.velvizo_native_booking_logistics_select_pickup_title),
                        UiText.StringResource(R.string.velvizo_native_booking_logistics_select_pickup_subtitle),
                        UiText.StringResource(R.string.velvizo_native_booking_logistics_select_pickup_title),
                        callbacks.onLogisticsSelectPickupPoint,
                        "booking_details_directions_details",
                        "booking_details_directions_details_lbl_title",
                        "booking_details_directions_details_lbl_info",
                        "booking_details_directions_details_btn",
                    ),
                )
            } else {
                // Redemption points are taken only when the call tour operator flag is on.
                // Otherwise the list is empty and no redemption row appears, though mapLocations
                // still add pins to the map.
                val redemptionPoints = (if (isCallTourOperatorEnabled) detailedBooking.voucherRedemptionPoints else null)
                    ?: emptyList()
                // One map data object is shared by the redemption, meeting point, end point and
                // map clicks, so all of them open the same pins.
                val mapData = buildLogisticsMapData(logisticsTravelInfo, redemptionPoints, detailedBooking.mapLocations)
                val onRedemptionClick = { callbacks.onRedemptionPointClick(mapData) }
                val redemptionItem = if (redemptionPoints.isEmpty()) {
                    null
                } else {
                    val redemptionTitle =
                        UiText.StringResource(R.string.velvizo_native_booking_logistics_ticket_redemption_point_title)
                    // Two or more points get the generic multiple-points text. Exactly one shows
                    // its display name, or an empty string when it has none.
                    val redemptionSubtitle: UiText = if (redemptionPoints.size > 1) {
                        UiText.StringResource(
                            R.string.velvizo_native_booking_logistics_point_subtitle_multiple_redemption_points,
                        )
                    } else {
                        UiText.DynamicString(redemptionPoints.firstOrNull()?.displayName ?: "")
                    }
                    DetailsItem(
                        Icon.TICKET,
                        "booking_details_directions_item_redemption",
                        redemptionTitle,
                        "booking_details_directions_item_redemption_lbl_title",
                        redemptionSubtitle,
                        "booking_details_directions_item_redemption_lbl_subtitle",
                        ItemClick(onClick = onRedemptionClick),
                    )
                }
                // The rows are redemption, then meeting or pickup point, then end point, with
                // absent ones dropped. A section with no rows is left out entirely, even when the
                // map would have pins.
                val logisticsItems = listOfNotNull(
                    redemptionItem,
                    meetingPointItem(logisticsTravelInfo) { isPickup: Boolean ->
                        callbacks.onMeetingPointClick(mapData, isPickup)
                    },
                    endPointItem(logisticsTravelInfo) { callbacks.onEndPointClick(mapData) },
                )
                if (logisticsItems.isNotEmpty()) {
                    LogisticsSection(
                        UiText.StringResource(R.string.velvizo_native_booking_logistics_section_title),
                        mapData,
                        logisticsItems.toImmutableList(),
                        callbacks.onMapClick,
                        null,
                    )
                } else {
                    null
                }
            }
        } else {
            null
        }

        // Activity details section
        val activityDetailsTitle = UiText.StringResource(R.string.booking_details_activity_details_title)
        val activityDetailsItems = buildList {
            // The travellers row is always added. Each row after it depends on its own data being
            // present.
            val paxType = ActivityDetailsItemType.PAX
            add(
                DetailsItem(
                    Icon.PERSON,
                    "booking_details_activity_details_item_${paxType.type}",
                    UiText.StringResource(R.string.booking_details_activity_details_item_pax_title),
                    "booking_details_activity_details_item_${paxType.type}_lbl_title",
                    formatTravellers(detailedBooking.travellersSummary),
                    "booking_details_activity_details_item_${paxType.type}_lbl_subtitle",
                ),
            )
            val tourLanguage = detailedBooking.tourLanguage
            if (tourLanguage != null) {
                val languageType = ActivityDetailsItemType.LANGUAGE
                add(
                    DetailsItem(
                        Icon.GLOBE,
                        "booking_details_activity_details_item_${languageType.type}",
                        UiText.StringResource(R.string.booking_details_activity_details_item_language_title),
                        "booking_details_activity_details_item_${languageType.type}_lbl_title",
                        formatLanguage(tourLanguage),
                        "booking_details_activity_details_item_${languageType.type}_lbl_subtitle",
                    ),
                )
            }
            // A duration is shown only when the formatter produces non-empty text for it; a
            // duration the formatter cannot express leaves the row out.
            val duration = travelInfo.duration?.takeIf { isDisplayableDuration(it) }
            val durationText = duration?.let { formatDuration(it) }
            if (durationText != null) {
                val durationType = ActivityDetailsItemType.DURATION
                add(
                    DetailsItem(
                        Icon.CLOCK,
                        "booking_details_activity_details_item_${durationType.type}",
                        UiText.StringResource(R.string.booking_details_activity_details_item_duration_title),
                        "booking_details_activity_details_item_${durationType.type}_lbl_title",
                        durationText,
                        "booking_details_activity_details_item_${durationType.type}_lbl_subtitle",
                    ),
                )
            }
            val experienceName = detailedBooking.experienceName
            if (experienceName != null) {
                val experienceType = ActivityDetailsItemType.EXPERIENCE
                add(
                    DetailsItem(
                        Icon.CRUISE_LINER,
                        "booking_details_activity_details_item_${experienceType.type}",
                        UiText.StringResource(R.string.booking_details_activity_details_item_experience_title),
                        "booking_details_activity_details_item_${experienceType.type}_lbl_title",
                        UiText.DynamicString(experienceName),
                        "booking_details_activity_details_item_${experienceType.type}_lbl_subtitle",
                        ItemClick(onClick = callbacks.onExperienceItemClick),
                    ),
                )
            }
            // The inclusions row needs at least one inclusion or exclusion. Its click opens both
            // lists together in one drawer.
            if (detailedBooking.inclusions.isNotEmpty() || detailedBooking.exclusions.isNotEmpty()) {
                val inclusionsType = ActivityDetailsItemType.INCLUSIONS
                add(
                    DetailsItem(
                        Icon.CUTLERY,
                        "booking_details_activity_details_item_${inclusionsType.type}",
                        UiText.StringResource(R.string.booking_details_activity_details_item_inclusions_title),
                        "booking_details_activity_details_item_${inclusionsType.type}_lbl_title",
                        UiText.StringResource(R.string.booking_details_activity_details_item_inclusions_subtitle),
                        "booking_details_activity_details_item_${inclusionsType.type}_lbl_subtitle",
                        ItemClick(onClick = callbacks.onInclusionsItemClick),
                    ),
                )
            }
            // The itinerary row needs an itinerary. Its click tracks the tap and emits
            // ViewItinerary with the product code.
            if (detailedBooking.itinerary != null) {
                val itineraryType = ActivityDetailsItemType.ITINERARY
                add(
                    DetailsItem(
                        Icon.MAP,
                        "booking_details_activity_details_item_${itineraryType.type}",
                        UiText.StringResource(R.string.booking_details_activity_details_itinerary_title),
                        "booking_details_activity_details_item_${itineraryType.type}_lbl_title",
                        UiText.StringResource(R.string.booking_details_activity_details_itinerary_subtitle),
                        "booking_details_activity_details_item_${itineraryType.type}_lbl_subtitle",
                        ItemClick(onClick = callbacks.onItineraryItemClick),
                    ),
                )
            }
            // Only confirmed or amended bookings get a manage row; other statuses show none.
            if (isManageable(status)) {
                val onManageClick = callbacks.onManageMyBookingItemClick
                val manageType = ActivityDetailsItemType.MANAGE_BOOKING
                val testTag = "booking_details_activity_details_item_${manageType.type}"
                val titleTag = "booking_details_activity_details_item_${manageType.type}_lbl_title"
                val subtitleTag = "booking_details_activity_details_item_${manageType.type}_lbl_subtitle"
                // Under the simplified manage experiment the row follows the allowed options. No
                // option gives a non-clickable "no changes" row. Exactly one gives that option's
                // icon and subtitle and a direct click. Two give the generic manage row. Example:
                // if only cancellation is allowed, the single option is CANCEL, and the click
                // opens the cancellation page through onManageMyBookingItemClick.
                val manageItem = if (isSimplifiedMmb) {
                    val editOptions = resolveEditBookingOptions(detailedBooking, true).options
                    if (editOptions.isEmpty()) {
                        DetailsItem(
                            Icon.PENCIL,
                            testTag,
                            UiText.StringResource(R.string.velvizo_native_bookings_manageMyBookingCTA),
                            titleTag,
                            UiText.StringResource(R.string.velvizo_booking_details_manage_booking_no_changes_allowed),
                            subtitleTag,
                            null,
                        )
                    } else if (editOptions.size == 1) {
                        val editCta = editOptions.first().cta
                        DetailsItem(
                            editCta.toIcon(),
                            testTag,
                            UiText.StringResource(R.string.velvizo_native_bookings_manageMyBookingCTA),
                            titleTag,
                            UiText.StringResource(editCta.toTitleResId()),
                            subtitleTag,
                            ItemClick(onClick = { onManageClick(editCta) }),
                        )
                    } else {
                        DetailsItem(
                            Icon.PENCIL,
                            testTag,
                            UiText.StringResource(R.string.velvizo_native_bookings_manageMyBookingCTA),
                            titleTag,
                            UiText.StringResource(R.string.velvizo_booking_details_manage_booking_subtitle),
                            subtitleTag,
                            ItemClick(onClick = { onManageClick(EditBookingCta.MANAGE) }),
                        )
                    }
                } else if (allowedActions.canAmend) {
                    DetailsItem(
                        Icon.PENCIL,
                        testTag,
                        UiText.StringResource(R.string.velvizo_native_bookings_manageMyBookingCTA),
                        titleTag,
                        UiText.StringResource(R.string.velvizo_booking_details_manage_booking_subtitle),
                        subtitleTag,
                        ItemClick(onClick = { onManageClick(EditBookingCta.MANAGE) }),
                    )
                } else if (allowedActions.canCancel) {
                    val cancellationPolicy = detailedBooking.cancellationPolicy
                    val cancellationDeadline = cancellationPolicy?.freeCancellationDeadline
                    // The subtitle needs both a policy and a free cancellation deadline. The
                    // deadline is formatted in the policy's time zone, or in the device's default
                    // zone when the policy gives none. A missing deadline leaves the cancel row
                    // without a subtitle.
                    val cancellationSubtitle = if (cancellationPolicy != null && cancellationDeadline != null) {
                        val zoneId = cancellationPolicy.timeZone ?: ZoneId.systemDefault()
                        UiText.StringResource(
                            R.string.velvizo_booking_details_manage_booking_cancellation_subtitle,
                            formatDateTime(cancellationDeadline, "MMM d, yyyy, hh:mma z", zoneId),
                        )
                    } else {
                        null
                    }
                    DetailsItem(
                        Icon.STOP,
                        testTag,
                        UiText.StringResource(R.string.velvizo_native_bookings_mmbHub_cancelBookingCTA),
                        titleTag,
                        cancellationSubtitle,
                        subtitleTag,
                        ItemClick(onClick = { onManageClick(EditBookingCta.CANCEL) }),
                    )
                } else {
                    DetailsItem(
                        Icon.PENCIL,
                        testTag,
                        UiText.StringResource(R.string.velvizo_native_bookings_manageMyBookingCTA),
                        titleTag,
                        UiText.StringResource(R.string.velvizo_booking_details_manage_booking_no_changes_allowed),
                        subtitleTag,
                        null,
                    )
                }
                add(manageItem)
            }
        }
        // Built first and then dropped by takeIf when there are no disclaimers. The disclaimers
        // are joined one per line, the same text that showBeforeYouGo puts in its drawer.
        val activityProviderInfo = ProviderInfo(
            UiText.StringResource(R.string.booking_details_activity_details_activity_provider_title),
            UiText.DynamicString(detailedBooking.beforeYouGoDisclaimers.joinToString("\n")),
            callbacks.onActivityProviderShowMoreClick,
        ).takeIf { detailedBooking.beforeYouGoDisclaimers.isNotEmpty() }
        // The message button depends only on the booking's contact permission; the call button
        // needs the stricter canCallActivityProvider.
        val messageButton = ProviderButton(
            UiText.StringResource(R.string.booking_details_activity_details_activity_provider_message_button),
            "booking_details_activity_details_provider_btn_message",
            Icon.CHAT_BUBBLES,
            callbacks.onMessageActivityProviderClick,
        ).takeIf { allowedActions.canContactTourOperator }
        val callButton = ProviderButton(
            UiText.StringResource(R.string.booking_details_activity_details_activity_provider_call_button),
            "booking_details_activity_details_provider_btn_call",
            Icon.TELEPHONE,
            callbacks.onCallActivityProviderClick,
        ).takeIf { canCallActivityProvider }
        val activityDetailsSection = ActivityDetailsSection(
            activityDetailsTitle,
            activityDetailsItems.toImmutableList(),
            activityProviderInfo,
            messageButton,
            callButton,
        )

        // Payment section
        val onPaymentSectionUpdateClick = { callbacks.onUpdatePaymentClick(BookingDetailsSection.PAYMENT_INFO) }
        val paymentTitle = UiText.StringResource(R.string.velvizo_native_booking_payment_title)
        // A single total cost row; when formatMoney returns null the value is empty.
        val paymentItems = persistentListOf(
            DetailsItem(
                Icon.CREDIT_CARD,
                "booking_details_payment_item",
                UiText.StringResource(R.string.velvizo_native_booking_payment_total_cost),
                "booking_details_payment_item_payment_lbl_title",
                UiText.DynamicString(formatMoney(detailedBooking.fullPrice) ?: ""),
                "booking_details_payment_item_payment_lbl_subtitle",
            ),
        )
        // The credits banner appears only when credit was issued for the booking. Its tap tracks
        // the issued amount and opens the credits screen.
        val creditsBanner = detailedBooking.bookedCredit?.issuedCredit?.let {
            CreditsBanner(it, callbacks.onRewardsClick)
        }
        // Only two statuses get a payment action: a failed payment, and a reserved booking still
        // to be paid. Every other status shows none.
        val paymentBestAction = when (status) {
            BookingStatus.MUST_CHANGE_PAYMENT -> BestAction(
                AlertType.ERROR,
                UiText.StringResource(R.string.velvizo_bookings_statusCard_PaymentFailed_title),
                UiText.StringResource(R.string.velvizo_native_booking_payment_update_info_subtitle),
                UiText.StringResource(R.string.velvizo_native_booking_payment_update_info_cta_title),
                onPaymentSectionUpdateClick,
                "booking_details_payment_payment_error_best_action",
                "booking_details_payment_payment_error_best_action_lbl_title",
                "booking_details_payment_payment_error_best_action_lbl_subtitle",
                "booking_details_payment_payment_error_best_action_btn",
            )

            BookingStatus.RESERVED -> {
                val payNowTitle = UiText.StringResource(R.string.velvizo_native_booking_payment_pay_now_title)
                val dueDate = detailedBooking.paymentDetails?.paymentDueDate
                // The subtitle carries the due date from the payment details, with the year only
                // when it is not the current one, formatted at the date's own offset. Without
                // payment details or a due date the subtitle is an empty string.
                val payNowSubtitle: UiText = if (dueDate != null) {
                    UiText.StringResource(
                        R.string.velvizo_native_booking_payment_pay_now_subtitle,
                        formatDate(
                            dueDate,
                            if (dueDate.year == OffsetDateTime.now().year) "d MMMM" else "d MMMM, yyyy",
                        ),
                    )
                } else {
                    UiText.DynamicString("")
                }
                BestAction(
                    AlertType.SUCCESS,
                    payNowTitle,
                    payNowSubtitle,
                    UiText.StringResource(R.string.orion_payment_pay_now_title),
                    callbacks.onPayNowClick,
                    "booking_details_payment_rnpl_best_action",
                    "booking_details_payment_rnpl_best_action_lbl_title",
                    "booking_details_payment_rnpl_best_action_lbl_subtitle",
                    "booking_details_payment_rnpl_best_action_btn",
                )
            }

            else -> null
        }
        val paymentSection = PaymentSection(paymentTitle, paymentItems, creditsBanner, paymentBestAction)

        // Help and support section
        val confirmationNumber = "#" + detailedBooking.itineraryId
        val bookingIdText = "#$bookingId"
        // PersistentList.add returns a new list, so each addition is assigned back to helpItems.
        // The rows keep this order: cancellation policy, refund, help centre, support.
        var helpItems: PersistentList<DetailsItem> = persistentListOf()
        val productCancellationPolicy = detailedBooking.productCancellationPolicy
        if (productCancellationPolicy != null) {
            helpItems = helpItems.add(
                supportItem(
                    Icon.CREDIT_CARD_CLOCK,
                    UiText.StringResource(R.string.booking_details_cancellation_policy),
                    UiText.DynamicString(productCancellationPolicy.description),
                    "cancelation_policy",
                ) { callbacks.onCancellationPolicyClick(productCancellationPolicy) },
            )
        }
        if (detailedBooking.canShowRequestRefund) {
            helpItems = helpItems.add(
                supportItem(
                    Icon.DOLLAR,
                    UiText.StringResource(R.string.velvizo_bookings_cta_request_refund),
                    UiText.StringResource(R.string.booking_details_request_refund_subtitle),
                    "request_refund",
                ) { callbacks.onRequestRefundClick() },
            )
        }
        // The help centre row is the only help row added without a condition.
        helpItems = helpItems.add(
            supportItem(
                Icon.QUESTION,
                UiText.StringResource(R.string.velvizo_booking_details_help_center_title),
                UiText.StringResource(R.string.velvizo_booking_details_help_center_subtitle),
                "help_center",
            ) { callbacks.onGetHelpClick() },
        )
        if (isContactCsEnabled) {
            helpItems = helpItems.add(
                supportItem(
                    Icon.HEADPHONES,
                    UiText.StringResource(R.string.velvizo_native_contact_cs_velvizo_support),
                    UiText.StringResource(R.string.booking_details_velvizo_support_subtitle),
                    "velvizo_support",
                ) { callbacks.onVelvizoSupportClick(detailedBooking) },
            )
        }
        val onCopyText = callbacks.onCopyTextClick
        val copyItems = listOf(
            copyableItem(
                Icon.CHECKMARK_CIRCLE,
                UiText.StringResource(R.string.velvizo_native_booking_confirmation_list_title),
                UiText.DynamicString(confirmationNumber),
                "confirmation_id",
                { onCopyText(confirmationNumber) },
                Icon.COPY,
                UiText.StringResource(R.string.velvizo_common_accessibility_copyToClipboard),
            ),
            copyableItem(
                Icon.HASHTAG,
                UiText.StringResource(R.string.velvizo_bookings_ticket_detail_booking_reference_title),
                UiText.DynamicString(bookingIdText),
                "reference_id",
                { onCopyText(bookingIdText) },
                Icon.COPY,
                UiText.StringResource(R.string.velvizo_common_accessibility_copyToClipboard),
            ),
        )
        // helpItems + copyItems gives a persistent list with the two copy rows after the help
        // rows.
        val supportSection = SupportSection(
            UiText.StringResource(R.string.booking_details_help_support_title),
            helpItems + copyItems,
        )

        // Sections are shown in this order and the null ones are dropped. Overview, activity
        // details, payment and support are never null here.
        val sections = listOfNotNull(
            overviewSection,
            reservationSharingSection,
            logisticsSection,
            activityDetailsSection,
            paymentSection,
            supportSection,
        ).toImmutableList()
        // Sharing requires a confirmed or amended booking, plus a ticket URL, non-empty redemption
        // info or the reservation sharing safety flag.
        val canShareBooking = isShareAvailable(
            status,
            bookingTicket,
            detailedBooking.redemptionInfo,
            isReservationSharingSafety,
        )
        // The share button is bound to onShareClick here. The network state is sampled again for
        // the Loaded state rather than reused from construction.
        val content = BookingDetailsScreenContent(previousSectionData, canShareBooking, ::onShareClick, sections)
        val isOnline = networkStateUseCase.isEnabled()
        return BookingUiState.Loaded(content, travellersResult?.travellersDetail, isOnline)
    }

    /**
     * Sends one section event for a view or interaction. The sharing fields are filled only for
     * the reservation sharing section and stay null for every other section.
     */
    private fun trackSectionEvent(section: AnalyticsSectionType, viewType: SectionViewType) {
        val status = bookingState?.status?.let { analyticsStatusOf(it) }
        // Counts the booker with the companions, so two companions give 3. With no sharing info,
        // or no booking, the count is null.
        val travellerCount: Int? = if (section == AnalyticsSectionType.RESERVATION_SHARING) {
            when (val booking = bookingState) {
                null -> null
                is DetailedBookingItem -> booking.sharingInfo?.let { it.travelCompanions.size + 1 }
                is CompanionBookingItem -> booking.sharingInfo?.let { it.companionCount + 1 }
            }
        } else {
            null
        }
        // A companion's booking always reports not shared. An owner's booking asks its sharing
        // info, and reports false when there is none.
        val isShared: Boolean? = if (section == AnalyticsSectionType.RESERVATION_SHARING) {
            when (val booking = bookingState) {
                null -> null
                is DetailedBookingItem -> booking.sharingInfo?.isShared() ?: false
                is CompanionBookingItem -> false
            }
        } else {
            null
        }
        // Only an owner's detailed booking reports whether more companions fit: 2 companions and a
        // maximum of 3 give true. Missing sharing info gives 0 < 0, which is false. A companion's
        // booking leaves the value null.
        var canInviteMore: Boolean? = null
        if (section == AnalyticsSectionType.RESERVATION_SHARING) {
            val booking = bookingState
            if (booking is DetailedBookingItem) {
                val sharingInfo = booking.sharingInfo
                val companionCount = sharingInfo?.travelCompanions?.size ?: 0
                val maxCompanions = sharingInfo?.maxTravelCompanions ?: 0
                canInviteMore = companionCount < maxCompanions
            }
        }
        trackingUseCase.track(
            AnalyticsSectionEvent(
                bookingReference,
                status,
                section,
                viewType,
                travellerCount,
                isShared,
                canInviteMore,
            ),
        )
    }

    /**
     * Logs the failure, under the given message when there is one and through ErrorLogger
     * otherwise. Unless showError is false, it then emits ShowError on the main dispatcher,
     * suspending until the event is emitted.
     */
    private suspend fun handleError(
        throwable: Throwable,
        message: String? = null,
        showError: Boolean = true,
    ) {
        if (message != null) {
            logError(
                message = message,
                tag = "BookingDetailsViewModel",
                throwable = throwable,
            )
        } else {
            ErrorLogger.logException("BookingDetailsViewModel", throwable)
        }
        if (showError) {
            withContext(dispatchersProvider.main) {
                eventChannel.emit(ShowError)
            }
        }
    }

    /**
     * Every tap event carries index 0, the product code and the screen's booking reference. A
     * valueMap passed in replaces the default details of status and supplier name.
     */
    private fun trackEvent(
        eventType: AnalyticsEventType,
        context: AnalyticsContext? = null,
        valueMap: ValueMapProvider? = null,
    ) {
        val productCode = bookingState?.productCode
        // The supplier name is known only for a detailed booking; for others it is null.
        val values = valueMap ?: AnalyticsStatus(
            bookingState?.status?.let { analyticsStatusOf(it) },
            (bookingState as? DetailedBookingItem)?.supplier?.name,
        )
        val ctaTapEvent = AnalyticsCtaTapEvent(
            cta = eventType,
            ctaIndex = 0,
            drawerName = context,
            itemId = productCode,
            transactionId = bookingReference,
            details = values,
        )
        trackingUseCase.track(ctaTapEvent)
    }

    private fun trackActivityEvent(
        context: AnalyticsContext
    ) {
        val status = bookingState?.status?.let { analyticsStatusOf(it) }
        // Records a drawer opening with the booking's status; the reference is the screen's, not
        // the mapped booking's.
        val drawerOpenEvent = AnalyticsDrawerOpen(
            drawer = context,
            transactionId = bookingReference,
            bookingStatus = status,
        )
        trackingUseCase.track(drawerOpenEvent)
    }

    /**
     * Shows a message dialog on the Loaded content, replacing any dialog already there; outside
     * the Loaded state the call does nothing. update may run its block more than once under
     * contention, so the block only builds the copy.
     */
    private fun updateStateMessage(
        title: UiText.StringResource?,
        message: UiText.StringResource?,
        actionPrompt: UiText.StringResource?,
        actionLabel: String?,
        isActionRetry: Boolean,
    ) {
        bookingUiState.update { state ->
            if (state is BookingUiState.Loaded) {
                state.copy(
                    content = state.content.copy(
                        dialog = BookingDialogState.Message(
                            title,
                            message,
                            actionPrompt,
                            actionLabel,
                            isActionRetry,
                        ),
                    ),
                )
            } else {
                state
            }
        }
    }

    /**
     * Tracks the tap, then opens the inclusions and exclusions drawer; before a load has finished
     * nothing opens.
     */
    public fun showInclusionsExclusions(
        inclusions: List<String>,
        exclusions: List<String>,
    ) {
        trackEvent(AnalyticsEventType.BOOKING_DETAILS_INCLUSIONS)
        emitSectionData(
            DrawerData(
                inclusions,
                exclusions,
            )
        )
    }

    /**
     * The disclaimers are joined one per line into the shared information drawer.
     */
    public fun showBeforeYouGo(beforeYouGoDisclaimers: List<String>) {
        trackEvent(AnalyticsEventType.SHOW_MORE_INFORMATION)
        emitSectionData(
            ExInfo(
                beforeYouGoDisclaimers.joinToString(
                    separator = "\n",
                )
            )
        )
    }

    /**
     * The tap is tracked even when there is no itinerary; in that case no event is sent.
     */
    public fun viewItinerary(itinerary: Itinerary?, productCode: String): Unit {
        trackEvent(AnalyticsEventType.BOOKING_DETAILS_VIEW_ITINERARY)
        if (itinerary == null) {
            return
        }
        viewModelScope.launch {
            eventChannel.emit(ViewItinerary(itinerary, productCode))
        }
    }

    /**
     * With several meeting points the click becomes the overview's pickup request. Otherwise it
     * opens the map with the booking's start and end pins, plus the redemption points of a
     * detailed booking regardless of the call flag. The extra map locations that the logistics
     * section adds are not included here.
     */
    public fun onMeetingPointClick(isMultiMeetPoints: Boolean) {
        if (isMultiMeetPoints) {
            requestSharing(section = AnalyticsSectionType.OVERVIEW)
            return
        }
        trackEvent(AnalyticsEventType.MEETING_POINT)
        // The map of the loaded booking's points; without a booking there is nothing to show.
        val booking = bookingState
            ?: return
        val mapData = buildLogisticsMapData(
            booking.travelInfo,
            (booking as? DetailedBookingItem)?.voucherRedemptionPoints ?: emptyList(),
            emptyList(),
        )
        viewModelScope.launch {
            eventChannel.emit(OpenMap(mapData, booking.productCode))
        }
    }

    /**
     * Overview and logistics requests are tracked under their own events. Any other section emits
     * RequestSharing without tracking.
     */
    public fun requestSharing(
        section: AnalyticsSectionType,
    ) {
        when (section) {
            AnalyticsSectionType.OVERVIEW ->
                trackEvent(
                    eventType = AnalyticsEventType.OVERVIEW_SELECT_PICKUP_POINT,
                )

            AnalyticsSectionType.LOGISTICS ->
                trackEvent(
                    eventType = AnalyticsEventType.ALERT_SELECT_PICKUP_POINT,
                )

            else -> Unit
        }
        viewModelScope.launch {
            eventChannel.emit(RequestSharing)
        }
    }

    /**
     * Tracks a pickup or meeting point by isStartPoint, then sends the map again with each booking
     * pin preselected only when it is the single meeting point. With two or more, every booking
     * pin is unmarked; product pins pass through unchanged. Null map data is tracked but sends
     * nothing.
     */
    public fun onMeetingPointsSelected(
        meetingPointsMapData: LogisticsMapData?,
        isStartPoint: Boolean,
    ): Unit {
        trackEvent(
            if (isStartPoint) {
                AnalyticsEventType.BOOKING_DETAILS_PICKUP_POINT
            } else {
                AnalyticsEventType.BOOKING_DETAILS_MEETING_POINT
            },
        )
        meetingPointsMapData?.let { mapData ->
            val updatedMapItems = mapData.meetingPoints.map { mapItem ->
                if (mapItem is LogisticsMapItem.BookingLogisticsMapItem) {
                    val isSinglePoint = mapData.meetingPoints.size == 1
                    mapItem.copy(isPreselected = isSinglePoint)
                } else {
                    mapItem
                }
            }
            updateMapData(
                mapData.copy(
                    meetingPoints = updatedMapItems,
                ),
            )
        }
    }

    /**
     * The cases are checked in order: paying for a reserved booking, the in-app tickets when the
     * booking has redeemable ones, the external ticket URL, and finally the tickets screen looked
     * up by the screen's reference. Example: a confirmed booking with no redeemable tickets and a
     * ticket URL opens that URL. For a booking that is not a detailed booking, the pay data has an
     * empty confirmation number and amount.
     */
    public fun onCtaClick(cta: BookingAction): Unit {
        val booking = bookingState
            ?: return
        trackEvent(cta.toAnalyticsCta())
        val ticketUrl = booking.externalTicket?.ticketUrl
        val event = when {
            cta == BookingAction.RESERVED ->
                PayNowAction(
                    PayNowBookingData(
                        booking.bookingId,
                        booking.productCode,
                        (booking as? DetailedBookingItem)?.confirmationNumber ?: "",
                        (booking as? DetailedBookingItem)?.amountDue?.let { formatMoney(it) } ?: "",
                    )
                )

            booking.hasRedeemableTickets -> {
                trackActivityEvent(AnalyticsContext.REDEEM_TICKETS)
                NavigateToBookingTickets(booking.bookingId)
            }

            ticketUrl != null -> {
                OpenUrlAction(
                    Uri.parse(ticketUrl),
                )
            }

            else -> NavigateToBookingTicketsById(
                bookingReference,
            )
        }
        viewModelScope.launch {
            eventChannel.emit(event)
        }
    }

    /**
     * Sends the map data to the screen in a new coroutine; null is passed through as it is.
     */
    private fun updateMapData(mapData: LogisticsMapData?): Unit {
        viewModelScope.launch {
            eventChannel.emit(UpdateMapData(mapData))
        }
    }

    /**
     * Makes the same choice as retryLoadNow, in a new coroutine. With isUpdateRequired the
     * bookings are refreshed first.
     */
    public fun retryLoad(isUpdateRequired: Boolean): Unit {
        if (bookingReference.isEmpty()) {
            viewModelScope.launch {
                restartBookingDetails(isUpdateRequired)
            }
            return
        }
        viewModelScope.launch {
            loadBookingDetails(isUpdateRequired)
        }
    }

    /**
     * Replaces any dialog with the progress dialog; outside the Loaded state nothing changes.
     */
    public fun showProgressDialog() {
        bookingUiState.update { state ->
            if (state is BookingUiState.Loaded) {
                state.copy(
                    content = state.content.copy(dialog = BookingDialogState.Progress),
                )
            } else {
                state
            }
        }
    }

    /**
     * Closes the open drawer by clearing the section data and leaves any dialog in place.
     * resolveError only decides whether the close is tracked.
     */
    public fun dismissBooking(resolveError: Boolean): Unit {
        if (resolveError) {
            trackEvent(AnalyticsEventType.CLOSE)
        }
        bookingUiState.update { state ->
            if (state is BookingUiState.Loaded) {
                state.copy(
                    content = state.content.copy(sectionData = null),
                )
            } else {
                state
            }
        }
    }

    /**
     * Same as onMeetingPointsSelected for end points: a booking pin is preselected only when it is
     * the only end point, and null map data is tracked but sends nothing.
     */
    public fun onEndPointClick(mapData: LogisticsMapData?) {
        trackEvent(AnalyticsEventType.BOOKING_DETAILS_END_POINT)
        mapData?.let { data ->
            val updatedMapItems = data.endPoints.map { mapItem ->
                if (mapItem is LogisticsMapItem.BookingLogisticsMapItem) {
                    mapItem.copy(
                        isPreselected = data.endPoints.size == 1,
                    )
                } else {
                    mapItem
                }
            }
            updateMapData(
                data.copy(
                    endPoints = updatedMapItems,
                ),
            )
        }
    }

    /**
     * Logs the failure, reads whether upcoming bookings exist, tracks the error screen and returns
     * an Error state with the current network state. The caller stores that state.
     */
    private suspend fun handleLoadError(throwable: Throwable, hasMeetpoint: Boolean): BookingUiState {
        logError(
            message = "Booking Details Failed for bookingRef: $bookingReference",
            tag = "BookingDetailsViewModel",
            throwable = throwable,
        )
        // Suspends until the upcoming bookings flow gives its first value.
        val hasUpcomingBookings = bookingsUtilUseCase.observeHasUpcomingBookings().first()
        onShowMoreInfo(throwable, hasMeetpoint, hasUpcomingBookings)
        return BookingUiState.Error(networkStateUseCase.isEnabled())
    }

    /**
     * Opens the add to calendar drawer for a built booking that has a start time, tracking the tap
     * and then the drawer opening. The drawer's action runs addToCalendar.
     */
    internal fun onDateClick(date: UiText, time: UiText?): Unit {
        val booking = bookingState
            ?: return
        val travelInfo = booking.travelInfo
        if (travelInfo?.dateTime != null) {
            trackEvent(AnalyticsEventType.ADD_TO_CALENDAR)
            emitSectionData(
                AddToCalendarData(
                    ActivityDetailType.ACTIVITY_DETAILS,
                    date,
                    time,
                    { addToCalendar() },
                    null,
                ),
            )
            trackActivityEvent(AnalyticsContext.ACTIVITY_DETAILS)
        }
    }

    /**
     * Needs a Loaded state. The state at the time of the click is handed on, so the drawer closes
     * afterwards only if that state showed the calendar drawer.
     */
    public fun addToCalendar() {
        val loadedState = bookingUiState.value as? BookingUiState.Loaded
            ?: return
        viewModelScope.launch {
            insertCalendarEvent(loadedState)
        }
    }

    private fun onCopyTextClick(text: String) {
        viewModelScope.launch {
            eventChannel.emit(CopyText(text))
        }
    }

    /**
     * Tracks the tap, then emits ViewProduct with the code captured when the rows were built.
     */
    public fun onYourExperienceClick(productCode: String) {
        trackEvent(AnalyticsEventType.BOOKING_DETAILS_YOUR_EXPERIENCE)
        viewModelScope.launch {
            eventChannel.emit(
                ViewProduct(
                    productCode,
                ),
            )
        }
    }

    /**
     * Updates the UI state with the specific section [data] to be rendered.
     *
     * @param data The [BookingSectionItem] item of data to be rendered
     */
    public fun emitSectionData(data: BookingSectionItem) {
        // Replaces any open drawer with the new data; outside the Loaded state the data is
        // dropped.
        bookingUiState.update { state ->
            if (state is BookingUiState.Loaded) {
                state.copy(
                    content = state.content.copy(sectionData = data),
                )
            } else {
                state
            }
        }
    }

    /**
     * Logs the error screen with its context, then tracks the error screen view. The description
     * is the exception's message or, without one, its class name. The error code and HTTP status
     * come from the tracking use case, given the network state.
     */
    private fun onShowMoreInfo(
        throwable: Throwable,
        hasMeetpoint: Boolean,
        hasUpcomingBookings: Boolean,
    ): Unit {
        logError(
            message = """
                Causes error screen.
                bookingReference: $bookingReference
                isConnectionOffline: ${!networkStateUseCase.isEnabled()}
                hasUpcomingBookings: $hasUpcomingBookings
            """.trimIndent(),
            tag = "BookingDetailsViewModel",
            throwable = throwable,
        )
        val errorDesc = throwable.message ?: throwable.javaClass.name
        val isOnline = networkStateUseCase.isEnabled()
        val errorCode = trackingUseCase.mapErrorType(throwable, isOnline)
        val errorType = trackingUseCase.getHttpStatusCode(throwable)
        trackingUseCase.track(
            AnalyticsErrorScreenView(
                errorDesc,
                errorCode,
                hasMeetpoint,
                errorType,
            ),
        )
    }

    /**
     * Builds the share data from the product name, a ticket or voucher sentence around the URL,
     * and the share title, using the context held by bookingDetailsShareDataMapper.
     */
    private fun shareBooking(
        bookingShareUrl: String,
        productName: String,
        isTicketShare: Boolean,
    ) {
        val context = bookingDetailsShareDataMapper.context
        val shareData = ShareData(
            productName,
            if (isTicketShare) {
                context.getString(R.string.velvizo_native_booking_details_share_ticket, bookingShareUrl)
            } else {
                context.getString(R.string.velvizo_native_booking_details_share_voucher, bookingShareUrl)
            },
            context.getString(R.string.velvizo_native_booking_details_share_your_booking),
        )
        viewModelScope.launch {
            eventChannel.emit(ShareBooking(shareData))
        }
    }

    /**
     * Prompts once per booking. The event is emitted only when the preference for this booking id
     * is unset, both sharing flags are on, the booking is confirmed or amended, and it may be
     * shared. Companion bookings are skipped. onReservationSharingTakeoverShown writes the same
     * key.
     */
    private fun checkReservationSharingTakeover(bookingId: String): Unit {
        val booking = bookingState as? DetailedBookingItem
            ?: return
        val currentBookingId = booking.bookingId
        // The preference defaults to false, so a booking never prompted before counts as not
        // shown.
        val hasTakeoverBeenShown = reservationSharingUseCase.preferences.preferences.getBoolean(
            "reservation_sharing_takeover_shown_$currentBookingId",
            false,
        )
        // Unlike the section, which needs only the safety flag, the prompt needs both the safety
        // flag and the rollout flag.
        val isSharingEnabled = assignmentsUseCase.isFeatureEnabled(FeatureKey.ReservationSharingSafety.key) &&
            assignmentsUseCase.isFeatureEnabled(FeatureKey.ReservationSharingRollout.key)
        val isManageableBooking = isManageable(booking.status)
        val canShare = booking.allowedActions.canShareWithTravelCompanions
        if (!hasTakeoverBeenShown && isSharingEnabled && isManageableBooking && canShare) {
            viewModelScope.launch {
                eventChannel.emit(CheckReservationSharingTakeover(bookingId))
            }
        }
    }

    /**
     * Only logs: an external ticket without a URL is recorded as pending, and nothing changes on
     * screen.
     */
    private fun handleShowRetry(booking: BookingItem): Unit {
        val ticket = booking.externalTicket
        if (ticket != null && ticket.ticketUrl == null) {
            ErrorLogger.logInfo(
                message = "External ticket pending or null for bookingRef: $bookingReference, productCode: ${booking.productCode}",
                tag = "BookingDetailsViewModel",
            )
        }
    }

    /**
     * Warns when there are no start points, no stashed start point text and no pickup. The
     * logistics section then has no meeting or pickup row.
     */
    private fun logMissingStartPoint(booking: BookingItem): Unit {
        val travelInfo = booking.travelInfo
        if (travelInfo.startPoints.isEmpty() && travelInfo.stashedStartPointRawText.isNullOrEmpty() && !travelInfo.pickupLocationAvailable) {
            logWarning(
                "Missing start point and no pickup option available for bookingRef: $bookingReference, productCode: ${booking.productCode}",
                "BookingDetailsViewModel",
            )
        }
    }

    /**
     * The event needs a Loaded state, a detailed booking, a cancellation policy and the travellers
     * detail held in the Loaded state. If any of them is missing, the click is ignored without
     * tracking.
     */
    public fun onActivityDateTimeClick() {
        val currentState = bookingUiState.value as? BookingUiState.Loaded
            ?: return

        val booking = bookingState
        val detailedBooking = booking as? DetailedBookingItem
            ?: return

        val cancellationPolicy = detailedBooking.cancellationPolicy
            ?: return

        val travellersDetail = currentState.travellersDetail
            ?: return

        trackingUseCase.track(
            AnalyticsSelectContent(
                itemId = booking.productCode ?: "",
                contentType = "activity_date_time_option",
                transactionId = bookingState?.bookingId ?: "",
            ),
        )

        viewModelScope.launch {
            eventChannel.emit(
                OpenActivityDateTime(
                    detailedBooking,
                    cancellationPolicy,
                    travellersDetail,
                ),
            )
        }
    }

    /**
     * Same preconditions as onActivityDateTimeClick; only the tracked content type and the emitted
     * event differ.
     */
    public fun onShowAllTravellersClick() {
        val currentState = bookingUiState.value as? BookingUiState.Loaded
            ?: return

        val booking = bookingState
        val detailedBooking = booking as? DetailedBookingItem
            ?: return

        val cancellationPolicy = detailedBooking.cancellationPolicy
            ?: return

        val travellersDetail = currentState.travellersDetail
            ?: return

        trackingUseCase.track(
            AnalyticsSelectContent(
                itemId = booking.productCode ?: "",
                contentType = "show_traveller_all",
                transactionId = bookingState?.bookingId ?: "",
            ),
        )

        viewModelScope.launch {
            eventChannel.emit(
                ShowAllTravellers(
                    detailedBooking,
                    cancellationPolicy,
                    travellersDetail,
                ),
            )
        }
    }


    /**
     * The booking as the backend returned it for the last build: the booking web pages (refund,
     * cancellation) are addressed from its itinerary id and id (BookingUrlsUseCase.getBookingUrl).
     */
    private var loadedBooking: DetailedBooking? = null

    /** Loads the booking on start: by its reference, or the restart path when there is none. */
    private suspend fun observeBookingDetails() {
        retryLoadNow(false)
    }

    private suspend fun retryLoadNow(isUpdateRequired: Boolean) {
        // An empty reference takes the restart path, which ends in the error state.
        if (bookingReference.isEmpty()) restartBookingDetails(isUpdateRequired) else loadBookingDetails(isUpdateRequired)
    }

    /**
     * Loads the booking by reference with what its sections need (booked credit, support numbers,
     * payment details when it is reserved or its payment failed) and builds the screen state; a
     * failure gives the error state. With isUpdateRequired the bookings are fetched again from the
     * network first. The booking's load serves a kept booking first, then the network's answer:
     * each booking it serves builds the state again, so a booking changed since it was kept (a
     * cancelled one) shows as it is now; a failure after a shown booking keeps that booking.
     */
    private suspend fun loadBookingDetails(isUpdateRequired: Boolean) {
        // Whether this call has put a booking on screen. Before that, a failure shows the error
        // state; after it, failures are ignored and the shown booking stays.
        var shown = false
        try {
            // A refresh failure reaches the catch below while nothing is shown yet, so it produces
            // the error state.
            if (isUpdateRequired) bookingsUseCaseNew.refreshBookings(true)
            (bookingsUseCaseNew.getBooking(bookingReference) as kotlinx.coroutines.flow.Flow<*>).collect { booking ->
                if (booking is Throwable && !shown) throw booking
                // The network's answer builds the state again only where it differs from the shown booking.
                if (booking !is DetailedBooking || shown && booking == loadedBooking) return@collect
                // Stored before the build, so the equality check and the booking web pages use the
                // booking now on screen.
                loadedBooking = booking
                // Credit and support data are each the first value of their flows, read again for
                // every booking the flow serves.
                val creditInfo = bookedCreditUseCase.bookedCredit(booking.id).first()
                val contactCsResponse = contactCsUseCase.observe().first()
                // The payment details (amount and date due of a reserved booking) come from the payment repository; the
                // booking shows without them when they fail to load.
                val paymentDetails = if (booking.status == BookingStatus.RESERVED || booking.status == BookingStatus.MUST_CHANGE_PAYMENT) {
                    paymentUseCase.paymentDetails(booking.itineraryId).catch { emit(null) }.first()
                } else null
                // The built state replaces the whole value, including any dialog shown before;
                // only the drawer data is carried over, inside buildBookingState.
                bookingUiState.value = buildBookingState(booking, creditInfo, contactCsResponse, paymentDetails, null)
                shown = true
            }
            // A flow that completes without serving a booking ends in the error state through the
            // catch below.
            if (!shown) throw IllegalStateException("No booking $bookingReference")
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Cancellation is rethrown so the coroutine ends instead of showing an error.
            throw e
        } catch (e: Exception) {
            // hasMeetpoint reports whether the last built booking had start points; with no
            // earlier booking it is false.
            if (!shown) bookingUiState.value = handleLoadError(e, bookingState?.travelInfo?.startPoints?.isNotEmpty() == true)
        }
    }

    /**
     * Without a reference there is no booking to load: the bookings are fetched again (from the
     * network when isUpdateRequired) and the error screen is shown, which offers the way back.
     */
    private suspend fun restartBookingDetails(isUpdateRequired: Boolean) {
        // Shows the initial state, with the current network state, while the refresh runs.
        bookingUiState.value = BookingUiState.Initial(networkStateUseCase.isEnabled())
        // Both outcomes give the error state: a successful refresh still has no booking to show,
        // and only the logged cause differs.
        val state = try {
            bookingsUseCaseNew.refreshBookings(isUpdateRequired)
            handleLoadError(IllegalStateException("No booking reference"), false)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            handleLoadError(e, false)
        }
        bookingUiState.value = state
    }

    /**
     * The screen showed the reservation sharing takeover (CheckReservationSharingTakeover): it is
     * recorded for this booking, under the key checkReservationSharingTakeover reads, so it shows once.
     */
    public fun onReservationSharingTakeoverShown() {
        // Falls back to the screen's reference when no booking was built. The key has to match the
        // one checkReservationSharingTakeover reads, or the takeover shows again.
        val bookingId = bookingState?.bookingId ?: bookingReference
        // apply updates the in-memory preferences at once and writes to disk in the background.
        reservationSharingUseCase.preferences.preferences.edit()
            .putBoolean("reservation_sharing_takeover_shown_$bookingId", true)
            .apply()
    }

    /**
     * Each event is emitted in its own coroutine, so the caller never waits for the screen to take
     * it.
     */
    private fun emitEvent(event: BookingEvent) {
        viewModelScope.launch { eventChannel.emit(event) }
    }

    /** Tracks the rewards banner tap with the issued credit, then opens the credits screen. */
    private fun onRewardsClick() {
        // Tracking needs a detailed booking; the credits screen opens either way.
        val detailedBooking = bookingState as? DetailedBookingItem
        if (detailedBooking != null) {
            val issuedCredit = detailedBooking.bookedCredit?.issuedCredit
            trackEvent(
                AnalyticsEventType.BOOKING_DETAILS_REWARDS_BANNER,
                valueMap = CreditsCtaEventDetails(null, null, issuedCredit?.amount?.amount, issuedCredit?.amount?.currency),
            )
        }
        emitEvent(OpenCredits)
    }

    /** Pay now of a reserved (pay later) booking: the same payment data as the ticket CTA's RESERVED case. */
    private fun onPayNowClick(booking: DetailedBooking) {
        // The booking id comes from the backend booking the callbacks were built with. Product
        // code, confirmation number and amount due come from bookingState, and are empty when it
        // is not a detailed booking.
        trackEvent(AnalyticsEventType.RNPL_PAY_NOW)
        val item = bookingState as? DetailedBookingItem
        emitEvent(
            PayNowAction(
                PayNowBookingData(
                    booking.id,
                    item?.productCode ?: "",
                    item?.confirmationNumber ?: "",
                    item?.amountDue?.let { formatMoney(it) } ?: "",
                ),
            ),
        )
    }

    /** A failed payment's update (from the overview or the payment section): the change card dialog. */
    private fun onUpdatePaymentClick(section: BookingDetailsSection) {
        // The overview and the payment section's clicks are one CTA (the section is not tracked).
        trackEvent(AnalyticsEventType.CHANGE_MY_CARD)
        // The tap is tracked even when no booking was built; then no dialog opens.
        val booking = bookingState ?: return
        emitEvent(OpenChangeCardDialog(booking.bookingId))
    }

    private fun onGetHelpClick() {
        trackEvent(AnalyticsEventType.BOOKING_DETAILS_HELP_CENTER)
        emitEvent(OpenHelpCenter)
    }

    /** Opens the booking's conversation with the activity provider. */
    private fun onMessageActivityProviderClick() {
        // The tap is tracked before the booking check, so it is recorded even when no conversation
        // opens.
        trackEvent(AnalyticsEventType.MESSAGE_ACTIVITY_PROVIDER)
        val booking = bookingState ?: return
        emitEvent(OpenNativeConversationScreen(booking.bookingId))
    }

    /**
     * Calls the activity provider: the product's phone number when the booking has one, else the
     * first customer support number (the call button is shown only when there is one).
     * chosen: not shown in the code (which number the provider call dials)
     */
    private fun onCallActivityProviderClick(contactCsResponse: ContactCsResponse) {
        // The product phone number is its dialling code followed by the number. Without it, the
        // first support number's country code and number are used. With neither, nothing is
        // dialled, though the tap is still tracked.
        trackEvent(AnalyticsEventType.CONTACT_TOUR_OPERATOR_PHONE)
        val productPhone = (bookingState as? DetailedBookingItem)?.productPhoneNumber
        val number = productPhone?.let { it.diallingCode + it.phoneNumber }
            ?: contactCsResponse.customerSupportNumbers.firstOrNull()?.let { it.countryCode + it.phoneNumber }
            ?: return
        emitEvent(DialPhoneNumber(number))
    }

    /** The refund request page of the booking's web account, in the web view. */
    private fun onRequestRefundClick() {
        trackEvent(AnalyticsEventType.REQUEST_REFUND)
        openBookingPage("refund", R.string.velvizo_bookings_cta_request_refund)
    }

    /**
     * Needs the raw booking from the last load. The URL is looked up in a coroutine, and an
     * IllegalStateException from the lookup is logged and shown as an error instead of opening the
     * page.
     */
    private fun openBookingPage(section: String, titleRes: Int) {
        val booking = loadedBooking ?: return
        viewModelScope.launch {
            try {
                // chosen: not shown in the code (the refund and cancel page sections' names)
                eventChannel.emit(OpenWebView(booking.id, bookingUrlsUseCase.getBookingUrl(booking, section), titleRes))
            } catch (e: IllegalStateException) {
                handleError(e, "Booking page unavailable for bookingRef: $bookingReference")
            }
        }
    }

    /** The product's cancellation policy in the information drawer, its conditions below the description. */
    private fun onCancellationPolicyClick(policy: ProductCancellationPolicy) {
        // The description comes first, then each localized condition on its own line, in the
        // shared information drawer. The tap is not tracked.
        emitSectionData(ExInfo((listOf(policy.policyDescription) + policy.localizedConditions).joinToString("\n")))
    }

    /** Manage opens the manage-booking hub; cancel opens the booking's cancellation page. */
    private fun onManageMyBookingItemClick(cta: EditBookingCta) {
        // Without a built booking neither action is tracked or opened.
        val booking = bookingState ?: return
        when (cta) {
            EditBookingCta.MANAGE -> {
                trackEvent(AnalyticsEventType.VIEW_BOOKING)
                emitEvent(OpenManageBooking(booking.bookingId))
            }
            EditBookingCta.CANCEL -> {
                trackEvent(AnalyticsEventType.CANCEL_BOOKING)
                openBookingPage("cancel", R.string.booking_details_cancel_booking)
            }
        }
    }

    /**
     * Support: the Salesforce conversation when the bookings integration is on, else a call to the
     * first customer support number.
     */
    private fun onVelvizoSupportClick(booking: DetailedBookingItem) {
        trackEvent(AnalyticsEventType.BOOKING_DETAILS_SUPPORT)
        // The Salesforce flag is read again at tap time. A Salesforce failure other than
        // cancellation is logged and shown as an error.
        if (assignmentsUseCase.isFeatureEnabled(FeatureKey.SalesforceIntegrationBookings.key)) {
            viewModelScope.launch {
                try {
                    openSalesforceConversationUseCase(bookingDetailsShareDataMapper.context)
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    handleError(e, "Salesforce conversation failed for bookingRef: ${booking.bookingId}")
                }
            }
        } else {
            // With no support number the tap is tracked and nothing else happens.
            val number = booking.contactCsResponse.customerSupportNumbers.firstOrNull() ?: return
            emitEvent(DialPhoneNumber(number.countryCode + number.phoneNumber))
        }
    }

    /** The reservation sharing takeover of this booking. */
    private fun onReservationSharingClick() {
        // Opens the sharing flow for the mapped booking's id, not for the screen's reference.
        val booking = bookingState ?: return
        emitEvent(OpenReservationSharing(booking.bookingId))
    }

    /** Managing who the booking is shared with (sharingInfo) opens the same reservation sharing flow. */
    private fun onManageSharingClick(sharingInfo: BookingSharingInfo) {
        val booking = bookingState ?: return
        emitEvent(OpenReservationSharing(booking.bookingId))
    }

    /**
     * A travel companion's remove click (BookingActionRunner2 kind 5): an open drawer closes and the confirmation
     * names the traveller and holds the companion's reference, as the booker's removal.
     */
    private fun onRemoveTravellerClick(traveller: SharingTraveller) {
        // The open drawer is cleared first, so the confirmation is shown without a drawer under
        // it. The confirmation screen is tracked after the dialog is set.
        trackEvent(AnalyticsEventType.REMOVE_TRAVELLER)
        dismissBooking(false)
        updateStateMessage(
            UiText.StringResource(R.string.velvizo_booking_reservationsharing_section_remove_alert_title),
            UiText.StringResource(R.string.velvizo_booking_reservationsharing_section_remove_alert_body, traveller.firstName),
            UiText.StringResource(R.string.velvizo_booking_reservationsharing_section_remove_alert_confirmButton),
            traveller.travelCompanionRef,
            true,
        )
        trackingUseCase.trackScreen(AnalyticsScreenType.RemoveTravellerConfirmationModal)
    }

    /**
     * The confirmation's action (BookingDetailsCallback kind 0): the removal or the leave is logged, the dialog
     * closes, and the companion is removed from the booking (RequestSendLambda's removal through the reservation
     * sharing provider); the owner's booking then loads again (TravelCompanionActionHandler kind 2).
     */
    public fun onDialogActionClick() {
        // Acts only on a Message dialog that has a companion reference; any other dialog, or none,
        // ignores the click.
        val dialog = (bookingUiState.value as? BookingUiState.Loaded)?.content?.dialog as? BookingDialogState.Message ?: return
        val companionRef = dialog.companionRef ?: return
        // isBooker chooses the tracked event: removing a traveller for the booker, leaving the
        // trip otherwise.
        trackEvent(if (dialog.isBooker) AnalyticsEventType.CONFIRM_REMOVE_TRAVELLER else AnalyticsEventType.CONFIRM_LEAVE_TRIP)
        // The dialog closes before the request, so a failure is reported through ShowError rather
        // than in the dialog.
        dismissDialog()
        viewModelScope.launch {
            val provider = reservationSharingUseCase.primary.sharingNetworkProviderFactory
            // runCatching turns any failure of the request into null, and a response of any other
            // type also counts as failure. Only a RemoveTravelCompanionResponse reloads the
            // booking, without a network refresh first.
            val removed = runCatching {
                OperationHolder(provider.apolloService, provider.errorHandlerProvider, RemoveTravelCompanionRequest(bookingReference, companionRef))
                    .getFlow().first()
            }.getOrNull()
            if (removed is com.velvizo.android.viatorql.dtos.booking.RemoveTravelCompanionResponse) loadBookingDetails(false) else eventChannel.emit(ShowError)
        }
    }

    /** Closes the dialog over the details. */
    public fun dismissDialog() {
        bookingUiState.update { state ->
            if (state is BookingUiState.Loaded) state.copy(content = state.content.copy(dialog = null)) else state
        }
    }

    /** Tracks the review prompt and opens the review form for this booking's product. */
    private fun onLeaveReviewClick() {
        // The tap is tracked before the checks. A companion booking, or no booking at all, opens
        // nothing, since the review URL needs the itinerary id.
        trackEvent(AnalyticsEventType.OVERVIEW_LEAVE_A_REVIEW)
        val booking = bookingState ?: return
        val itineraryId = (booking as? DetailedBookingItem)?.itineraryId ?: return
        emitEvent(OpenLeaveReview(booking.bookingId, booking.productCode, bookingUrlsUseCase.getReviewUrl(itineraryId, booking.bookingId)))
    }

    /** The redemption points on the map, the first one selected when it is the only one. */
    private fun onRedemptionPointClick(mapData: LogisticsMapData?) {
        // Tracked even when there is no map data or booking; only the map opening depends on them.
        trackEvent(AnalyticsEventType.COLLECTION_POINTS_MAP_PIN)
        val data = mapData ?: return
        val booking = bookingState ?: return
        viewModelScope.launch { eventChannel.emit(OpenMap(data, booking.productCode)) }
    }

    /**
     * Shares the booking (as BookingDetailsClickAction 0 does): the external ticket URL first; else,
     * when the booking has a ticket code or (detailed bookings) a voucher code, the booking's page,
     * as a ticket or a voucher share. With none of these nothing is shared.
     */
    private fun onShareClick() {
        trackEvent(AnalyticsEventType.SHARE_BOOKING_DETAILS)
        val booking = bookingState ?: return
        val ticketUrl = booking.externalTicket?.ticketUrl
        if (ticketUrl != null) {
            shareBooking(ticketUrl, booking.productName, true)
            return
        }
        // A booking with ticket codes is shared as a ticket. Without them, a detailed booking with
        // a voucher code is shared as a voucher. With neither, the method returns after tracking.
        val isTicketShare = booking.ticketCodes.isNotEmpty()
        if (!isTicketShare && (booking as? DetailedBookingItem)?.voucherCode == null) return
        // The page URL is built from the raw booking, so this share needs a finished load.
        val page = loadedBooking ?: return
        viewModelScope.launch {
            try {
                shareBooking(bookingUrlsUseCase.getBookingUrl(page, null), booking.productName, isTicketShare)
            } catch (e: IllegalStateException) {
                handleError(e, "Booking share unavailable for bookingRef: $bookingReference")
            }
        }
    }

    /** Adds the loaded booking to the calendar: its start, end after the duration, and description. */
    private suspend fun insertCalendarEvent(loadedState: BookingUiState.Loaded) {
        val booking = bookingState ?: return
        val travelInfo = booking.travelInfo
        // The start in epoch milliseconds; the travel time zone's id is passed alongside it.
        val begin = travelInfo.dateTime.toInstant().toEpochMilli()
        val event = CalendarEvent(
            booking.bookingId,
            booking.productName,
            calendarDescriptionMapper.buildBookingDetails(booking),
            travelInfo.startPoints.firstOrNull()?.localAddress,
            travelInfo.timeZone.id,
            begin,
            // chosen: not shown in the code (the event has no end when the duration is not a fixed one)
            (travelInfo.duration as? ItineraryDuration.Fixed)?.duration?.let { begin + durationMillis(it) },
            travelInfo.displayDateOnly,
        )
        // The calendar call runs on the main dispatcher. The drawer is closed only when the state
        // captured at the click still had the calendar drawer as its section data.
        withContext(dispatchersProvider.main) {
            googleCalendarUi.addToCalendar(event)
            if (loadedState.content.sectionData is AddToCalendarData) dismissBooking(false)
        }
    }

    /**
     * Each unit becomes one java.time.Duration step, multiplied by the value and then truncated to
     * milliseconds. Hours with value 2 give 7,200,000; Nanoseconds with value 500 give 0. A
     * product too large for java.time.Duration makes multipliedBy throw ArithmeticException.
     */
    private fun durationMillis(duration: com.velvizo.android.common.Duration): Long {
        val unit = when (duration) {
            is com.velvizo.android.common.Duration.Nanoseconds -> java.time.Duration.ofNanos(1)
            is com.velvizo.android.common.Duration.Microseconds -> java.time.Duration.ofNanos(1_000)
            is com.velvizo.android.common.Duration.Milliseconds -> java.time.Duration.ofMillis(1)
            is com.velvizo.android.common.Duration.Seconds -> java.time.Duration.ofSeconds(1)
            is com.velvizo.android.common.Duration.Minutes -> java.time.Duration.ofMinutes(1)
            is com.velvizo.android.common.Duration.Hours -> java.time.Duration.ofHours(1)
            is com.velvizo.android.common.Duration.Days -> java.time.Duration.ofDays(1)
        }
        return unit.multipliedBy(duration.value.toLong()).toMillis()
    }

    /** Only confirmed (or amended) bookings can be changed, as BookingUiUtils.canModifyBooking rules. */
    private fun isManageable(status: BookingStatus): Boolean =
        status == BookingStatus.AMENDED || status == BookingStatus.CONFIRMED

    /** The overview's status line: the status card's texts, and one word for each settled state. */
    private fun statusTitleRes(status: BookingStatus): Int = when (status) {
        // The when has no else branch, so a new BookingStatus fails to compile until it is mapped
        // here.
        BookingStatus.MUST_CHANGE_PAYMENT -> R.string.velvizo_bookings_statusCard_PaymentFailed_title
        BookingStatus.RESERVED -> R.string.velvizo_bookings_statusCard_reserved
        BookingStatus.PENDING_AMENDMENT, BookingStatus.PENDING_CONFIRMATION -> R.string.booking_status_pending
        BookingStatus.PENDING_CANCELLATION -> R.string.booking_status_pending_cancellation
        BookingStatus.CANCELLED, BookingStatus.REJECTED, BookingStatus.UNAVAILABLE -> R.string.booking_status_cancelled
        BookingStatus.REFUND_REQUESTED, BookingStatus.REFUND_REJECTED, BookingStatus.REFUNDED -> R.string.booking_status_refunded
        BookingStatus.COMPLETE -> R.string.booking_status_completed
        // In-progress and other bookings read as confirmed, the same as amended and confirmed
        // ones.
        BookingStatus.AMENDED, BookingStatus.CONFIRMED, BookingStatus.IN_PROGRESS, BookingStatus.OTHER -> R.string.booking_status_confirmed
    }

    /**
     * The overview's ticket action: paying for a reserved booking (onCtaClick's RESERVED case),
     * none for a cancelled or rejected one, else the booking screens' ticket action
     * (BookingUiUtils.getTicketAction).
     */
    private fun resolveTicketCta(
        status: BookingStatus,
        allowedActions: BookingAllowedActions,
        ticket: ExternalTicket?,
    ): BookingAction? = when (status) {
        // Cancelled and rejected bookings get no ticket action before the shared rule is
        // consulted.
        BookingStatus.CANCELLED, BookingStatus.REJECTED -> null
        BookingStatus.RESERVED -> BookingAction.RESERVED
        else -> BookingUiUtils.getTicketAction(allowedActions, ticket)
    }

    /** The size with the most pixels over all the photos. */
    private fun largestPhoto(photos: List<Media.Photo>): Media.PhotoSize? =
        photos.flatMap { it.sizes }.maxByOrNull { it.width.toLong() * it.height }

    /** Pickup is offered but the traveller has not chosen a pickup point yet. */
    private fun needsPickupSelection(travelInfo: BookingTravelInfo): Boolean =
        travelInfo.pickupLocationAvailable && !travelInfo.pickupLocationSelected && travelInfo.startPoints.isEmpty()

    /**
     * The overview's logistics row: the pickup selection while one is needed, else the first
     * start point (meeting or pickup point); none for a cancelled or rejected booking.
     */
    private fun overviewLogisticsItem(
        status: BookingStatus,
        travelInfo: BookingTravelInfo,
        onClick: () -> Unit,
        isClickable: Boolean,
        testTag: String?,
    ): DetailsItem? {
        // Cancelled and rejected bookings get no logistics row, matching the logistics section.
        if (status == BookingStatus.CANCELLED || status == BookingStatus.REJECTED) return null
        val needsPickup = needsPickupSelection(travelInfo)
        val point = travelInfo.startPoints.firstOrNull()
        // No row when no pickup choice is pending and there is no start point to show.
        if (!needsPickup && point == null) return null
        val tag = testTag ?: "booking_details_overview_item_logistics"
        // The pickup title is used whenever pickup is offered, even after a point was chosen. The
        // subtitle is the first point's text, and it is null while a pickup choice is pending,
        // because there is no start point then.
        val title = if (needsPickup || travelInfo.pickupLocationAvailable) {
            R.string.velvizo_native_booking_logistics_select_pickup_title
        } else {
            R.string.orion_product_meeting_point_singular_subtitle
        }
        return DetailsItem(
            Icon.LOCATION,
            tag,
            UiText.StringResource(title),
            tag + "_lbl_title",
            point?.let { UiText.DynamicString(pointText(it)) },
            tag + "_lbl_subtitle",
            if (isClickable) ItemClick(onClick = onClick, testTag = tag) else null,
        )
    }

    /**
     * Prefers the local address, then the raw instructions, then the instruction lines joined by
     * newlines; with none of these the text is empty.
     */
    private fun pointText(point: BookingTravelInfo.TravelPoint): String =
        point.localAddress ?: point.rawInstructions ?: point.instructions.joinToString("\n")

    /** The map's pins: the start points, the end points and the redemption points that have a location. */
    private fun buildLogisticsMapData(
        travelInfo: BookingTravelInfo,
        redemptionPoints: List<ProductLocation>,
        mapLocations: List<ProductLocation>,
    ): LogisticsMapData {
        // Points without a coordinate get no pin. isPreselected comes from the size of the whole
        // list, so two points of which one lacks a coordinate give one pin that is not
        // preselected.
        fun pins(points: List<BookingTravelInfo.TravelPoint>) = points.mapNotNull { point ->
            val coordinate = point.coordinate ?: return@mapNotNull null
            LogisticsMapItem.BookingLogisticsMapItem(
                pointText(point),
                point.rawInstructions ?: "",
                LatLng(coordinate.latitude, coordinate.longitude),
                point.pointType,
                points.size == 1,
            )
        }
        // Redemption points and map locations are merged, and equal entries are removed before
        // mapping. Locations missing a latitude or longitude are dropped. The subtitle joins
        // whichever of city, region and country are present, so a location with only a city and a
        // country gets both separated by a comma.
        val collection = (redemptionPoints + mapLocations).distinct().mapNotNull { location ->
            val latitude = location.latitude ?: return@mapNotNull null
            val longitude = location.longitude ?: return@mapNotNull null
            LogisticsMapItem.PdpLogisticsMapItem(
                location.displayName ?: "",
                listOfNotNull(location.city, location.region, location.country).joinToString(", "),
                LatLng(latitude, longitude),
                false,
            )
        }
        // Start and end pins are built separately, so preselection depends on each list's own
        // size.
        return LogisticsMapData(pins(travelInfo.startPoints), pins(travelInfo.endPoints), collection)
    }

    /** The meeting or pickup point row; the click says whether it is a pickup. */
    private fun meetingPointItem(travelInfo: BookingTravelInfo, onClick: (Boolean) -> Unit): DetailsItem? {
        // Only the first start point is named; two or more start points give the multiple-points
        // subtitle. The click passes whether pickup is offered.
        val point = travelInfo.startPoints.firstOrNull() ?: return null
        val isPickup = travelInfo.pickupLocationAvailable
        val tag = if (isPickup) "booking_details_directions_item_pickup" else "booking_details_directions_item_meeting"
        val subtitle = if (travelInfo.startPoints.size > 1) {
            UiText.StringResource(R.string.velvizo_native_booking_logistics_point_subtitle_multiple_redemption_points)
        } else {
            UiText.DynamicString(pointText(point))
        }
        return DetailsItem(
            if (isPickup) Icon.PICKUP_MAN else Icon.LOCATION,
            tag,
            UiText.StringResource(
                if (isPickup) R.string.velvizo_native_booking_logistics_select_pickup_title else R.string.orion_product_meeting_point_singular_subtitle,
            ),
            tag + "_lbl_title",
            subtitle,
            tag + "_lbl_subtitle",
            ItemClick(onClick = { onClick(isPickup) }),
        )
    }

    /** The end point row, when the activity ends somewhere given. */
    private fun endPointItem(travelInfo: BookingTravelInfo, onClick: () -> Unit): DetailsItem? {
        // Only the first end point is shown; the row's click opens the shared map data.
        val point = travelInfo.endPoints.firstOrNull() ?: return null
        val tag = "booking_details_directions_item_end"
        return DetailsItem(
            Icon.LOCATION,
            tag,
            UiText.StringResource(R.string.booking_details_action_item_end_point_title),
            tag + "_lbl_title",
            UiText.DynamicString(pointText(point)),
            tag + "_lbl_subtitle",
            ItemClick(onClick = onClick),
        )
    }

    /** A help and support row; its test tags are made from the key. */
    private fun supportItem(icon: Icon, title: UiText, subtitle: UiText, key: String, onClick: () -> Unit): DetailsItem {
        // The row, its labels and its click share one tag derived from the key, so the key must be
        // unique within the section.
        val tag = "booking_details_help_support_item_$key"
        return DetailsItem(icon, tag, title, tag + "_lbl_title", subtitle, tag + "_lbl_subtitle", ItemClick(onClick = onClick, testTag = tag))
    }

    /**
     * A row whose value can be copied: the copy click is the row's click, under the copy button's
     * test tag (the copy icon and its accessibility label go with it on screen).
     */
    private fun copyableItem(
        icon: Icon,
        title: UiText,
        value: UiText,
        key: String,
        onCopy: () -> Unit,
        copyIcon: Icon,
        copyLabel: UiText,
    ): DetailsItem {
        // Unlike supportItem, the click's test tag carries the _btn_copy suffix.
        val tag = "booking_details_help_support_item_$key"
        return DetailsItem(icon, tag, title, tag + "_lbl_title", value, tag + "_lbl_subtitle", ItemClick(onClick = onCopy, testTag = tag + "_btn_copy"))
    }

    /**
     * Sharing is offered for a booking that is still to come (manageable) and has something to
     * share: a ticket link, redemption details, or, with reservation sharing on, the booking itself.
     */
    private fun isShareAvailable(
        status: BookingStatus,
        ticket: ExternalTicket?,
        redemptionInfo: String?,
        isReservationSharingSafety: Boolean,
    ): Boolean = isManageable(status) && (ticket?.ticketUrl != null || !redemptionInfo.isNullOrEmpty() || isReservationSharingSafety)

    /**
     * The analytics status is the enum name in lowercase: MUST_CHANGE_PAYMENT becomes
     * must_change_payment.
     */
    private fun analyticsStatusOf(status: BookingStatus): String = status.name.lowercase()

    /** "2 Adults, 1 Child": each age group's count with its plural name. */
    private fun formatTravellers(travellers: List<AgeGroupCount>): UiText =
        UiText.DynamicString(travellers.joinToString(", ") { AgeGroupText.toPluralText(it).resolve(bookingDetailsShareDataMapper.context) })

    /**
     * The guide, audio and written options place the language name in their own sentence; UNKNOWN
     * shows the name alone.
     */
    private fun formatLanguage(tourLanguage: TourLanguage): UiText {
        val language = tourLanguage.language.displayLanguage
        return when (tourLanguage.languageOption) {
            TourLanguageOption.WRITTEN -> UiText.StringResource(R.string.orion_booking_language_services_service_written, language)
            TourLanguageOption.AUDIO -> UiText.StringResource(R.string.orion_booking_language_services_service_audio, language)
            TourLanguageOption.GUIDE -> UiText.StringResource(R.string.orion_booking_language_services_service_guide, language)
            TourLanguageOption.UNKNOWN -> UiText.DynamicString(language)
        }
    }

    /**
     * For a duration that is shown, the formatter runs twice: once here and once in
     * formatDuration.
     */
    private fun isDisplayableDuration(duration: ItineraryDuration): Boolean = !formatDurationText(duration).isNullOrEmpty()

    private fun formatDurationText(duration: ItineraryDuration): String? = ItineraryDurationFormatter.formatDuration(
        duration,
        bookingDetailsShareDataMapper.context.resources,
        R.string.orion_product_durationInfo_range,
    )

    private fun formatDuration(duration: ItineraryDuration): UiText? = formatDurationText(duration)?.let { UiText.DynamicString(it) }

    private fun formatDateTime(dateTime: java.time.temporal.TemporalAccessor, pattern: String, zoneId: ZoneId): String =
        dateTime.formatTo(pattern, zoneId)

    /**
     * Formats at the date's own offset, so the due date is shown as the payment data gives it, not
     * in the device's zone.
     */
    private fun formatDate(date: OffsetDateTime, pattern: String): String = date.formatTo(pattern, date.offset)

    private fun formatMoney(money: Money): String? = money.formatMoney(false, 0)

    /**
     * The manage options the booking allows, in the manage hub's order: manage (change date,
     * travellers, tour option or details), then cancel.
     */
    private fun resolveEditBookingOptions(booking: DetailedBookingItem, includeCancel: Boolean): EditBookingOptions {
        // Any one of the five edit permissions makes MANAGE available; CANCEL needs includeCancel
        // and canCancelBooking. Example: only canChangeDate gives MANAGE alone, while adding
        // canCancelBooking gives both options, and the row then shows the generic manage subtitle.
        val actions = booking.allowedActions
        val canEdit = actions.canEditBooking || actions.canChangeDate || actions.canUpdateTravelers ||
            actions.canChangeTourOption || actions.canEditBookingInformation
        return EditBookingOptions(
            listOfNotNull(
                EditBookingOption(EditBookingCta.MANAGE).takeIf { canEdit },
                EditBookingOption(EditBookingCta.CANCEL).takeIf { includeCancel && actions.canCancelBooking },
            ),
        )
    }
}
