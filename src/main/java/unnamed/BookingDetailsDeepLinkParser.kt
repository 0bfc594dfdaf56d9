/*
 * Recognises booking-detail deep links by their path segments and opens the booking details screen
 * with an id read from the path. A link matches in either its summary form or its account form.
 * Both forms need "account" and "booking" segments and no "contactTourOperator" segment. navigate
 * tests the forms in the same order as matches and returns without navigating when no id segment
 * is found.
 */
package unnamed

import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.mobile.android.R

class BookingDetailsDeepLinkParser(
    private val navigator: DeeplinkNavigator
) : DeeplinkParser {

    companion object {
        fun getBookingDetailsSummaryIdIndex(uri: Uri): Int? {
            // takeIf rejects both a missing "booking" (-1) and one at index 0. For example, with
            // "booking" at index 1, the summary id is read from index 3 and the account id from
            // index 4.
            val bookingIndex = uri.pathSegments.indexOfFirst { it == "booking" }.takeIf { it > 0 } ?: return null
            return bookingIndex + 2
        }

        fun getBookingDetailsAccountIdIndex(uri: Uri): Int? {
            val bookingIndex = uri.pathSegments.indexOfFirst { it == "booking" }.takeIf { it > 0 } ?: return null
            return bookingIndex + 3
        }

        /**
         * contains only tests presence anywhere in the path, not order. The link also needs a
         * segment at the summary id index.
         */
        fun isBookingDetailsSummaryUri(uri: Uri): Boolean =
            uri.pathSegments.contains("account") &&
                uri.pathSegments.contains("booking") &&
                uri.pathSegments.contains("detail") &&
                uri.pathSegments.contains("summary") &&
                getBookingDetailsSummaryIdIndex(uri)?.let { index -> uri.pathSegments.getOrNull(index) } != null &&
                !uri.pathSegments.contains("contactTourOperator")

        /**
         * A summary link that also has a segment at the account index passes this test too, which
         * is why navigate checks the summary form first.
         */
        fun isBookingDetailsAccountUri(uri: Uri): Boolean =
            uri.pathSegments.contains("account") &&
                uri.pathSegments.contains("booking") &&
                getBookingDetailsAccountIdIndex(uri)?.let { index -> uri.pathSegments.getOrNull(index) } != null &&
                !uri.pathSegments.contains("contactTourOperator")
    }

    override val isNonRedirecting: Boolean get() = true

    override val isAuthRequired: Boolean get() {
        return true
    }

    override fun matches(uri: Uri) =
        isBookingDetailsSummaryUri(uri) || isBookingDetailsAccountUri(uri)

    override val usesPathForLogin: Boolean get() = false

    override val name: String get() = "BookingDetailsDeepLinkParser"

    override fun shouldReportResolved(uri: Uri): Boolean {
        return true
    }

    override fun shouldUseFallback(uri: Uri): Boolean {
        return false
    }

    override fun navigate(uri: Uri, payload: DeeplinkPayload?) {
        // The chosen index is turned into the raw path segment; a missing segment makes getOrNull
        // give null and the method return.
        val id = when {
            isBookingDetailsSummaryUri(uri) -> getBookingDetailsSummaryIdIndex(uri)
            isBookingDetailsAccountUri(uri) -> getBookingDetailsAccountIdIndex(uri)
            else -> null
        }
            ?.let { index -> uri.pathSegments.getOrNull(index) }
            ?: return

        // The bundle travels with the second destination, booking_details_graph; bookings_graph is
        // given null.
        val args = BookingDetailsFragmentArgs(id).toBundle()
        navigator.launchDestinations(
            destinationId = R.id.bookings_graph,
            null,
            destinationId2 = R.id.booking_details_graph,
            addDestinationBundle1 = args,
        )
    }
}
