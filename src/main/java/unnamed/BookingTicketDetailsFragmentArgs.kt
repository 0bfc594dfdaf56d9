/*
 * Carries one required navigation argument, bookingId, and converts it to and from a Bundle or a
 * SavedStateHandle. Both readers reject a missing key and a null value.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.lifecycle.SavedStateHandle

data class BookingTicketDetailsFragmentArgs(
    val bookingId: String,
) : NavArgs {
    /**
     * Writes under the same key that fromBundle reads, so toBundle followed by fromBundle gives an
     * equal object.
     */
    fun toBundle(): Bundle = Bundle().apply { putString("bookingId", bookingId) }

    companion object {
        @JvmStatic fun fromBundle(bundle: Bundle): BookingTicketDetailsFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = BookingTicketDetailsFragmentArgs::class.java.classLoader
            val __bookingId: String
            // A missing key and a key mapped to null fail with different messages.
            if (bundle.containsKey("bookingId")) {
                __bookingId = bundle.getString("bookingId") ?: throw IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"bookingId\" is missing and does not have an android:defaultValue")
            }
            return BookingTicketDetailsFragmentArgs(__bookingId)
        }

        /** The same argument read from a view model's saved state, with the same checks as fromBundle. */
        @JvmStatic fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BookingTicketDetailsFragmentArgs {
            // The key is checked before the value is read because get returns null both when the
            // key is absent and when its value is null.
            if (!savedStateHandle.contains("bookingId")) {
                throw IllegalArgumentException("Required argument \"bookingId\" is missing and does not have an android:defaultValue")
            }
            val __bookingId = savedStateHandle.get<String>("bookingId")
                ?: throw IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value")
            return BookingTicketDetailsFragmentArgs(__bookingId)
        }
    }
}
