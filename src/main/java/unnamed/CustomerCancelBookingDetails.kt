package unnamed

/**
 * bannerType and isBookingPending may be null; reasons holds untyped entries.
 */
data class CustomerCancelBookingDetails(
    val quote: Quote,
    val reasons: ArrayList<Any?>,
    val bannerType: BannerType?,
    val isBookingPending: Boolean?
)
