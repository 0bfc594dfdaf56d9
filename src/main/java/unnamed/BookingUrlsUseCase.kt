package unnamed

import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import com.velvizo.android.viatorql.dtos.booking.DetailedBookingResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

/**
 * Web addresses of a booking's pages (cancel, contact the tour operator, refund, amendments), which
 * the app opens in its web view. The base is the web base URL (the debug panel's override, else
 * the app config's baseUrl); the signed-in user's id comes from the "user" preferences.
 */
class BookingUrlsUseCase(
    private val webUrlProvider: MultiRoleHolder,
    private val userIdStore: UserIdStore,
    private val bookingsRepository: BookingsRepository,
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

    /** The account's payment page, base/account/myProfile?tab=payment, where a booking's card is changed. */
    fun getProfilePaymentUrl(): String = webUrlProvider.getProfilePaymentUrl()

    /**
     * The review form of a booking's experience: base/orion/review/collect/wizard/{itineraryId}/{bookingId}, the
     * address MigrationCollector kind 3 builds (the link ReviewDeepLinkParser opens in the web view).
     */
    fun getReviewUrl(itineraryId: String, bookingId: String): String =
        webUrlProvider.getBaseUrl2().trimEnd('/') + "/orion/review/collect/wizard/" + itineraryId + "/" + bookingId

    /**
     * The contact-the-tour-operator page of booking [bookingId] (MmbHubViewModel's contact step):
     * the booking is read as the bookings use case loads it, a valid cache entry first, else the
     * network; a failed or empty load is thrown.
     */
    fun load(bookingId: String): Flow<String> = loadPage(bookingId, "contactTourOperator")

    /**
     * The page [section] of booking [bookingId] (MmbCancellationViewModel's cancel step opens
     * "cancel"), the booking read as [load] reads it.
     */
    fun loadPage(bookingId: String, section: String?): Flow<String> =
        getBookingRequest(bookingId).map { booking -> getBookingUrl(booking, section) }

    /**
     * Booking [bookingId] as [load] reads it (a valid cache entry first, else the network), once; a failed or
     * empty load is thrown. [BookingRequestFlow] makes its pages of it, as the hub's pickup point step does.
     */
    fun getBookingRequest(bookingId: String): Flow<DetailedBooking> =
        bookingsRepository.getBookingDetails(CacheFirstRequest(BookingRequest(bookingId)))
            .take(1)
            .map { result -> checkNotNull((result.unwrap() as DetailedBookingResponse?)?.booking) { "No booking $bookingId" } }

    /** The same page under the name the departure details' conversation step fetches it by. */
    fun fetch(bookingId: String): Flow<String> = load(bookingId)

    /**
     * Cancels booking [bookingId] through the bookings data source ([BookingsNetworkRequests.cancelBooking]).
     * A cancel that went through loads the booking again from the network into the booking cache before
     * its result is handed on, so the hub the screen returns to (whose refresh reads a valid cache entry
     * first) shows the cancelled booking, not the one it was opened with.
     */
    fun cancelBooking(bookingId: String, initiatedBySupplier: Boolean): Flow<Boolean?> =
        bookingsRepository.cancelBooking(bookingId, initiatedBySupplier).onEach { success ->
            if (success == true) bookingsRepository.getBookingDetails(NetworkOnlyRequest(BookingRequest(bookingId))).collect()
        }
}
