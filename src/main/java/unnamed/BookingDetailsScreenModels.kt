package unnamed

import com.velvizo.android.icons.Icon
import com.velvizo.android.maps.ui.logistics.data.LogisticsMapData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.booking.BookingAllowedActions
import com.velvizo.android.viatorql.dtos.booking.BookingSharingInfo
import com.velvizo.android.viatorql.dtos.booking.BookingTravellersDetail
import com.velvizo.android.viatorql.dtos.booking.CancellationPolicy
import com.velvizo.android.viatorql.dtos.booking.TravelCompanion
import com.velvizo.mobile.android.R
import kotlinx.collections.immutable.ImmutableList

/*
 * The models of the booking details screen that ComposeBookingDetailsViewModel builds and emits:
 * its one-off events, the sections and drawers it shows, and the analytics values it sends.
 */

/** Pay now of a reserved booking, with what the payment screen needs (PayNowViewModel.paymentData). */
data class PayNowAction(val payNowBookingData: PayNowBookingData) : BookingEvent()

/** The logistics map's pins changed (a point was selected); null clears the map. */
data class UpdateMapData(val mapData: LogisticsMapData?) : BookingEvent()

/** Something failed: the screen shows the generic error. */
data object ShowError : BookingEvent()

/** The traveller is asked to choose a pickup point. */
data object RequestSharing : BookingEvent()

/** The reservation sharing takeover may be shown for this booking (the VM checked it was not shown yet). */
data class CheckReservationSharingTakeover(val bookingId: String) : BookingEvent()

/** The activity date and time change screen, with the booking, its cancellation policy and travellers. */
data class OpenActivityDateTime(
    val booking: DetailedBookingItem,
    val cancellationPolicy: CancellationPolicy,
    val travellersDetail: BookingTravellersDetail,
) : BookingEvent()

/** All travellers of the booking, with what their change screens need. */
data class ShowAllTravellers(
    val booking: DetailedBookingItem,
    val cancellationPolicy: CancellationPolicy,
    val travellersDetail: BookingTravellersDetail,
) : BookingEvent()

/** The review form for the booking's product, the page [reviewUrl] (BookingUrlsUseCase.getReviewUrl). */
data class OpenLeaveReview(val bookingId: String, val productCode: String, val reviewUrl: String) : BookingEvent()

/** The rewards (credits) screen; ViewEventHandler opens it. */
data object OpenCredits : BaseDialAction()

/** The help centre; ViewEventHandler opens it. */
data object OpenHelpCenter : BaseDialAction()

/** The reservation sharing takeover of a booking; ViewEventHandler opens it. */
data class OpenReservationSharing(val bookingId: String) : BaseDialAction()

/** The manage-booking hub of a booking; ViewEventHandler opens it. */
data class OpenManageBooking(val bookingId: String) : BaseDialAction()

/** The VM's names for the booking events that the tree holds under other names (same fields). */
typealias OpenUrlAction = OpenExternalTickets
typealias NavigateToBookingTicketsById = NavigateToBookingTickets
typealias ShareBooking = ShowShareBooking
internal typealias CopyText = CopyBookingId
typealias ViewProduct = OpenPdp
typealias ViewItinerary = OpenItineraryDetails2
typealias PlaceholderImage = ImageFallback
typealias AnalyticsSectionEvent = AnalyticsBookingDetailsSectionVisible

/** The overview: header image, status, title, its rows (date, logistics, ticket) and at most one best action. */
data class OverviewSection(
    val image: ImageSource,
    val statusText: UiText,
    val titleText: UiText,
    val items: ImmutableList<DetailsItem>,
    override val nextBestActionData: NextBestActionBannerData?,
) : BookingSectionItem() {
    override val trackingSection: TrackingSection get() = TrackingSection.OVERVIEW
}

/** One traveller the booking is shared with (the booker first, with no companion reference). */
data class SharingTraveller(
    val firstName: String,
    val lastNameInitial: String,
    val email: String?,
    val travelCompanionRef: String?,
    val isConfirmed: Boolean,
)

/** Who the booking is shared with, how many may join, the info and manage clicks, and a companion's remove click. */
data class ReservationSharingSection(
    val title: UiText,
    val travellers: ImmutableList<SharingTraveller>,
    val maxTravellers: Int,
    val isRolloutEnabled: Boolean,
    val canShare: Boolean,
    val onInfoClick: () -> Unit,
    val onManageClick: () -> Unit,
    val onRemoveClick: (SharingTraveller) -> Unit,
) : BookingSectionItem() {
    override val nextBestActionData: NextBestActionBannerData? get() = null
    override val trackingSection: TrackingSection get() = TrackingSection.RESERVATION_SHARING
}

/** Help and support: the help rows, then the copyable confirmation and reference rows. */
data class SupportSection(
    val title: UiText,
    val items: ImmutableList<DetailsItem>,
) : BookingSectionItem() {
    override val nextBestActionData: NextBestActionBannerData? get() = null

    // chosen: not shown in the code (TrackingSection has no support entry; the rows are the activity's help)
    override val trackingSection: TrackingSection get() = TrackingSection.ACTIVITY_DETAILS
}

/** The inclusions and exclusions drawer. */
data class DrawerData(
    val inclusions: List<String>,
    val exclusions: List<String>,
) : BookingSectionItem() {
    override val nextBestActionData: NextBestActionBannerData? get() = null
    override val trackingSection: TrackingSection get() = TrackingSection.ACTIVITY_DETAILS
}

/** A drawer of plain information text (before you go, the cancellation policy). */
data class ExInfo(val text: String) : BookingSectionItem() {
    override val nextBestActionData: NextBestActionBannerData? get() = null
    override val trackingSection: TrackingSection get() = TrackingSection.ACTIVITY_DETAILS
}

/** The section a drawer opened from. */
typealias ActivityDetailType = TrackingSection

/** The add-to-calendar drawer: the date and time shown and the add click. */
data class AddToCalendarData(
    override val trackingSection: TrackingSection,
    val date: UiText,
    val time: UiText?,
    val onAddToCalendar: () -> Unit,
    override val nextBestActionData: NextBestActionBannerData?,
) : BookingSectionItem()

/** The booking's travellers as loaded for the amend screens. */
data class BookingTravellersResult(val travellersDetail: BookingTravellersDetail?)

/** The manage options a booking allows (ComposeBookingDetailsViewModel.resolveEditBookingOptions). */
data class EditBookingOptions(val options: List<EditBookingOption>)

data class EditBookingOption(val cta: EditBookingCta)

fun EditBookingCta.toIcon(): Icon = when (this) {
    EditBookingCta.MANAGE -> Icon.PENCIL
    EditBookingCta.CANCEL -> Icon.STOP
}

fun EditBookingCta.toTitleResId(): Int = when (this) {
    EditBookingCta.MANAGE -> R.string.velvizo_booking_details_manage_booking_subtitle
    EditBookingCta.CANCEL -> R.string.velvizo_native_bookings_mmbHub_cancelBookingCTA
}

/**
 * The best action banner that a section shows, as the section-visible event reports it.
 * chosen: not shown in the code (the alerts are the booking details' best actions, named after their test tags)
 */
enum class BookingAlert {
    PAYMENT_ERROR,
    LEAVE_REVIEW,
    SELECT_PICKUP_POINT,
    RNPL_PAY_NOW;

    val analyticsName: String
        get() = name.lowercase()
}

typealias SectionViewType = BookingAlert

/** The booking status and supplier of a booking details CTA tap. */
data class AnalyticsStatus(val bookingStatus: String?, val supplierName: String?) : ValueMapProvider {
    // chosen: not shown in the code ("supplier_name"; "booking_status" as AnalyticsDrawerOpen sends it)
    override fun getValueMap(): Map<String, Any?> = mapOf("booking_status" to bookingStatus, "supplier_name" to supplierName)
}

/** The sections' analytics names. */
val TrackingSection.analyticsName: String
    get() = name.lowercase()

/* The booking fields that ComposeBookingDetailsViewModel reads under its own names. */

/** Amending is editing the booking. chosen: not shown in the code */
val BookingAllowedActions.canAmend: Boolean
    get() = canEditBooking

val BookingAllowedActions.canCancel: Boolean
    get() = canCancelBooking

/** The confirmation number the screen shows ("#" + itineraryId). */
val DetailedBookingItem.confirmationNumber: String
    get() = itineraryId

/** What is still to pay of a reserved booking. */
val DetailedBookingItem.amountDue: com.velvizo.android.common.Money?
    get() = paymentDetails?.totalAmountDue

/** The booked tour option. chosen: not shown in the code (the experience row names the tour grade) */
val DetailedBookingItem.experienceName: String?
    get() = tourGradeName

/** How the voucher is redeemed. */
val DetailedBookingItem.redemptionInfo: String?
    get() = voucherRedemptionInstructions

/**
 * The product's own location, pinned on the logistics map with the redemption points.
 * chosen: not shown in the code
 */
val DetailedBookingItem.mapLocations: List<com.velvizo.android.common.productlocation.ProductLocation>
    get() = listOfNotNull(productLocation)

/** Tickets that are redeemed in the app: the booking holds ticket codes. chosen: not shown in the code */
val BookingItem.hasRedeemableTickets: Boolean
    get() = ticketCodes.isNotEmpty()

/**
 * The signed-in user owns the booking when no travel companion is the current user.
 * chosen: not shown in the code
 */
val BookingSharingInfo.isOwner: Boolean
    get() = travelCompanions.none { it.isCurrentUser }

fun BookingSharingInfo.isShared(): Boolean = travelCompanions.isNotEmpty()

/** A companion has confirmed once the invitation gave them a reference. chosen: not shown in the code */
val TravelCompanion.isConfirmed: Boolean
    get() = travelCompanionRef != null

/** The ticket CTA's overview row texts: its label, and the tickets' subtitle. */
val BookingAction.titleResId: Int
    get() = textResId

/** chosen: not shown in the code (one subtitle for every ticket action) */
val BookingAction.subtitleResId: Int
    get() = R.string.velvizo_bookings_cta_ticket_details

/** The section that the section-visible event names (AnalyticsBookingDetailsSectionVisible.sectionName). */
typealias BookingDetailsSection = TrackingSection

/** The policy text the help row and the drawer show. */
val com.velvizo.android.viatorql.dtos.booking.ProductCancellationPolicy.description: String
    get() = policyDescription

/**
 * The CTA tap that a ticket action is tracked as.
 * chosen: not shown in the code (ticket and voucher actions, which AnalyticsCta has no entry for, as VIEW_BOOKING)
 */
fun BookingAction.toAnalyticsCta(): AnalyticsCta = when (this) {
    BookingAction.RESERVED, BookingAction.RNPL_PAY_NOW -> AnalyticsCta.RNPL_PAY_NOW
    BookingAction.PAYMENT_FAILED -> AnalyticsCta.CHANGE_MY_CARD
    BookingAction.WRITE_A_REVIEW, BookingAction.WRITE_REVIEW -> AnalyticsCta.LEAVE_A_REVIEW
    BookingAction.ADD_TO_CALENDAR -> AnalyticsCta.ADD_TO_CALENDAR
    BookingAction.DOWNLOAD_VOUCHER -> AnalyticsCta.GET_PDF_VOUCHER
    BookingAction.REQUEST_REFUND -> AnalyticsCta.REQUEST_REFUND
    BookingAction.CANCEL_BOOKING -> AnalyticsCta.CANCEL_BOOKING
    BookingAction.CONTACT_TOUR_OPERATOR -> AnalyticsCta.CONTACT_TOUR_OPERATOR
    BookingAction.CONTACT_CS_VIA_PHONE -> AnalyticsCta.CALL_VIA_PHONE
    BookingAction.HELP -> AnalyticsCta.BOOKING_DETAILS_HELP_CENTER
    BookingAction.VIEW_MY_CREDITS -> AnalyticsCta.VIEW_CREDITS
    else -> AnalyticsCta.VIEW_BOOKING
}
