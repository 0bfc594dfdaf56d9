package unnamed

/**
 * Display data for an upcoming booking card.
 */
data class UpcomingBookingCardData(
    val index: Int,
    val bookingId: String,
    val bookingTitle: String,
    val bookingDate: String,
    val bookingTime: String,
    val imageSource: UrlSource2,
    val labelText: String,
    val onCardClick: Function1<Any?, Any?>,
)
