/*
 * Navigation arguments for upcoming bookings: three optional strings written to and read from a
 * Bundle under their own property names. toBundle always puts all three keys, null values
 * included.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class UpcomingBookingsArgs(
    val messagingUrl: String? = null,
    val inviteBookingId: String? = null,
    val inviteCode: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("messagingUrl", this.messagingUrl)
        result.putString("inviteBookingId", this.inviteBookingId)
        result.putString("inviteCode", this.inviteCode)
        return result
    }

    override fun toString(): String =
        "UpcomingBookingsFragmentArgs(messagingUrl=$messagingUrl, inviteBookingId=$inviteBookingId, inviteCode=$inviteCode)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpcomingBookingsArgs {
            return UpcomingBookingsArgs(
                if (BundleChecks.bundleContainsKey(bundle, "bundle", UpcomingBookingsArgs::class.java, "messagingUrl")) bundle.getString("messagingUrl") else null,
                if (bundle.containsKey("inviteBookingId")) bundle.getString("inviteBookingId") else null,
                if (bundle.containsKey("inviteCode")) bundle.getString("inviteCode") else null
            )
        }
    }
}
