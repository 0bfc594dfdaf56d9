package unnamed

/**
 * Gathers all booking details click and visibility callbacks into one value. Being a data class,
 * equality compares each lambda by reference, so instances built from fresh lambdas are unequal.
 */
data class BookingDetailsActions(
    val onCalendarListItemClick: (String?, String) -> Unit,
    val onExperienceItemClick: () -> Unit,
    val onInclusionsItemClick: () -> Unit,
    val onRewardsClick: () -> Unit,
    val onPayNowClick: () -> Unit,
    val onUpdatePaymentClick: (PaymentMethod) -> Unit,
    val onGetHelpClick: () -> Unit,
    val onCopyTextClick: (String) -> Unit,
    val onActivityProviderShowMoreClick: () -> Unit,
    val onMessageActivityProviderClick: () -> Unit,
    val onCallActivityProviderClick: () -> Unit,
    val onRequestRefundClick: () -> Unit,
    val onCancellationPolicyClick: (String) -> Unit,
    val onManageMyBookingItemClick: (Destination) -> Unit,
    val onVelvizoSupportClick: (Destination) -> Unit,
    val onTicketCtaClick: (String) -> Unit,
    val onReservationSharingActionClick: () -> Unit,
    val onTravelCompanionClick: (String?) -> Unit,
    val onMapClick: (String?) -> Unit,
    val onMeetingPointClick: (String, String?) -> Unit,
    val onEndPointClick: (String?) -> Unit,
    val onRedemptionPointClick: (String?) -> Unit,
    val onLogisticsSelectPickupPoint: () -> Unit,
    val onLeaveReviewClick: () -> Unit,
    val onOverviewMeetingPointItemClick: (String) -> Unit,
    val onSectionVisible: (OverviewItem.Type, String) -> Unit,
    val onItineraryItemClick: () -> Unit
)
