/*
 * Bundles the click and visibility callbacks for booking details into one value that can be passed
 * around as a unit; it holds no state or logic of its own and does nothing until a caller invokes
 * one of its members.
 */
package unnamed

import com.velvizo.android.maps.ui.logistics.data.LogisticsMapData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.booking.BookingSharingInfo
import com.velvizo.android.viatorql.dtos.booking.ProductCancellationPolicy

data class BookingDetailsActions(
    val onCalendarListItemClick: (UiText, UiText?) -> Unit,
    val onExperienceItemClick: () -> Unit,
    val onInclusionsItemClick: () -> Unit,
    val onRewardsClick: () -> Unit,
    val onPayNowClick: () -> Unit,
    @JvmField val onUpdatePaymentClick: (TrackingSection) -> Unit,
    val onGetHelpClick: () -> Unit,
    val onCopyTextClick: (String) -> Unit,
    val onActivityProviderShowMoreClick: () -> Unit,
    val onMessageActivityProviderClick: () -> Unit,
    val onCallActivityProviderClick: () -> Unit,
    val onRequestRefundClick: () -> Unit,
    val onCancellationPolicyClick: (ProductCancellationPolicy) -> Unit,
    val onManageMyBookingItemClick: (EditBookingCta) -> Unit,
    val onVelvizoSupportClick: (DetailedBookingItem) -> Unit,
    val onTicketCtaClick: (BookingAction) -> Unit,
    val onReservationSharingActionClick: () -> Unit,
    val onTravelCompanionClick: (BookingSharingInfo) -> Unit,
    val onMapClick: (LogisticsMapData?) -> Unit,
    val onMeetingPointClick: (LogisticsMapData?, Boolean) -> Unit,
    val onEndPointClick: (LogisticsMapData?) -> Unit,
    val onRedemptionPointClick: (LogisticsMapData?) -> Unit,
    val onLogisticsSelectPickupPoint: () -> Unit,
    val onLeaveReviewClick: () -> Unit,
    val onOverviewMeetingPointItemClick: (TrackingSection) -> Unit,
    val onSectionVisible: (TrackingSection, SectionViewType) -> Unit,
    val onItineraryItemClick: () -> Unit
)
