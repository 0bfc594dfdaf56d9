/*
 * Rebuilds the typed navigation arguments, a single bookingId, from a Bundle.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class MmbHubFragmentArgs(
    val bookingId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MmbHubFragmentArgs {
            bundle.classLoader = MmbHubFragmentArgs::class.java.classLoader
            // A missing key and a key mapped to null both throw IllegalArgumentException, with
            // different messages, while an empty string is accepted.
            val bookingId = if (bundle.containsKey("bookingId")) {
                bundle.getString("bookingId") ?: throw IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.")
            } else throw IllegalArgumentException("Required argument \"bookingId\" is missing and does not have an android:defaultValue")
            return MmbHubFragmentArgs(bookingId)
        }
    }
}
