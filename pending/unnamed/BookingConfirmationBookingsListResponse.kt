package unnamed

/**
 * email is required. upcoming defaults to an empty list.
 */
@Serializable2
data class BookingConfirmationBookingsListResponse(val email: String, val upcoming: List<Booking> = emptyList()) {

}
