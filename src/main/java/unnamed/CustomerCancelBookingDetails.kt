package unnamed

/**
 * bannerType and isBookingPending may be null; reasons holds the selected cancellation reasons.
 */
data class CustomerCancelBookingDetails(
    val quote: Quote,
    val reasons: List<DemandDriver>,
    val bannerType: BannerType?,
    val isBookingPending: Boolean?
)
