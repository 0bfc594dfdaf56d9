package unnamed

import com.velvizo.android.viatorql.dtos.booking.DetailedBooking

/**
 * Web addresses of a booking's pages (cancel, contact the tour operator, refund, amendments), which
 * the app opens in its web view. The base is the web base URL (the debug panel's override, else
 * the app config's baseUrl); the signed-in user's id comes from the "user" preferences.
 */
class BookingUrlsUseCase(
    private val webUrlProvider: MultiRoleHolder,
    private val userIdStore: UserIdStore,
) {
    /**
     * base/account/booking/{userId}/{itineraryId}/{bookingId}, then /[section] when one is given.
     * Fails when no user is signed in.
     */
    fun getBookingUrl(booking: DetailedBooking, section: String?): String {
        val userId = checkNotNull(userIdStore.preferences.getString("id", null)) { "The userId must not be null!" }
        val url = webUrlProvider.getBaseUrl2() + "/account/booking/" + userId + "/" + booking.itineraryId + "/" + booking.id
        return if (section == null) url else "$url/$section"
    }
}
