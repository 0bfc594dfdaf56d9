/*
 * Carries the one required string argument, bookingConfirmation, and moves it into a Bundle or
 * reads it back from a Bundle or a SavedStateHandle, always under that same key. Both readers
 * first require the key to be present and then reject a stored null. Either failure throws
 * IllegalArgumentException, so any instance built this way holds a non-null string.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the booking confirmation guest fragment
 */
public data class BookingConfirmationGuestFragmentArgs(
  public val bookingConfirmation: String,
) : NavArgs {
  /** The argument under the key fromBundle reads, as the checkout hands it to the guest confirmation. */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("bookingConfirmation", this.bookingConfirmation)
    return result
  }

  public companion object {
    /**
     * A missing key and a key mapped to null each throw, with different messages, so the log shows
     * which of the two happened.
     */
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BookingConfirmationGuestFragmentArgs {
      if (!MiscUtils5.bundleContainsKey(bundle,
              "bundle", BookingConfirmationGuestFragmentArgs::class.java, "bookingConfirmation")) {
        throw IllegalArgumentException(
            "Required argument \"bookingConfirmation\" is missing and does not have an android:defaultValue"
            )
      }
      val bookingConfirmation: String? = bundle.getString("bookingConfirmation")
      // getString gives null for a stored null and also for a value of another type, so once the
      // key is known to exist this one check covers both.
      if (bookingConfirmation == null) {
        throw IllegalArgumentException(
            "Argument \"bookingConfirmation\" is marked as non-null but was passed a null value."
            )
      }
      return BookingConfirmationGuestFragmentArgs(bookingConfirmation)
    }

    /**
     * Applies the same two checks as fromBundle, with contains() for presence and the typed get
     * for the value.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BookingConfirmationGuestFragmentArgs {
      if (!savedStateHandle.contains("bookingConfirmation")) {
        throw IllegalArgumentException(
            "Required argument \"bookingConfirmation\" is missing and does not have an android:defaultValue"
            )
      }
      val bookingConfirmation: String? = savedStateHandle["bookingConfirmation"]
      if (bookingConfirmation == null) {
        throw IllegalArgumentException(
            "Argument \"bookingConfirmation\" is marked as non-null but was passed a null value"
            )
      }
      return BookingConfirmationGuestFragmentArgs(bookingConfirmation)
    }
  }

}
