/*
 * Handles travel-companion invitation links whose path is
 * /account/booking/{id}/travel-companion-invitation, optionally under one leading segment, and
 * which carry a non-empty code query parameter. When the feature flag is on, it opens the bookings
 * screen with the booking ID and code as arguments. Otherwise it opens the link in a browser.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.mobile.android.R
import kotlin.text.Regex

class ReservationSharingDeeplinkParser(
   val navigator: DeeplinkNavigator,
   val assignmentsUseCase: AssignmentsUseCase,
   val context: Context,
) : DeeplinkParser {
   override val name: String get() = "ReservationSharingDeeplinkParser"

   override val isAuthRequired: Boolean get() = false

   override val isNonRedirecting: Boolean get() = true

   override fun matches(uri: Uri): Boolean {
      val path = uri.path ?: return false
      // For example, /a/account/booking/123/travel-companion-invitation matches, while a path with
      // two leading segments does not.
      if (!pathRegex.matches(path)) return false

      // An invitation code is required.
      val code = uri.getQueryParameter(CODE_PARAM)
      return !code.isNullOrEmpty()
   }

   override fun navigate(uri: Uri, deeplinkPayload: DeeplinkPayload?) {
      val isEnabled = assignmentsUseCase.isFeatureEnabled(FeatureFlag.ReservationSharingSafety.key)
      if (isEnabled) {
         // The ID is the segment after booking; without a booking segment indexOf gives -1, so the
         // index becomes 0, the first segment.
         val bookingIdIndex = uri.pathSegments.indexOf(BOOKING_SEGMENT) + 1
         // getOrNull gives a null ID when booking is the last segment.
         val bookingId = uri.pathSegments.getOrNull(bookingIdIndex)
         val code = uri.getQueryParameter(CODE_PARAM)

         val bundle = UpcomingBookingsArgs(
            inviteBookingId = bookingId,
            inviteCode = code,
         ).toBundle()

         navigator.launchDestination(
            destinationId = R.id.bookings_fragment,
            args = bundle,
         )
      } else {
         context.openBrowser(uri)
      }
   }

   override fun shouldReportResolved(uri: Uri): Boolean {
      // Always reports the link as resolved.
      return true
   }

   override fun shouldUseFallback(uri: Uri): Boolean {
      return false
   }

   override val usesPathForLogin: Boolean get() = false

   companion object {
      /**
       * Regex supported deeplink paths.
       * Path format: /account/booking/{bookingId}/travel-companion-invitation
       */
      @JvmField
      val pathRegex =
         Regex("""^(?:/[^/]+)?/account/booking/[^/]+/travel-companion-invitation$""")

      private const val BOOKING_SEGMENT = "booking"
      private const val CODE_PARAM = "code"
   }
}
