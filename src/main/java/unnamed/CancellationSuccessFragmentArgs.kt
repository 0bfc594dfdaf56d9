/*
 * Navigation arguments for a cancellation-success screen. A booking id is required and must not be
 * null. A booker email key is required, but its value may be null. A booking status is optional.
 * The two factories apply the same checks whether they read from a Bundle or from a
 * SavedStateHandle.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import java.io.Serializable
import androidx.navigation.NavArgs
import androidx.lifecycle.SavedStateHandle

public data class CancellationSuccessFragmentArgs(
  public val bookingId: String,
  public val bookerEmail: String?,
  public val bookingStatus: BookingStatus?,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CancellationSuccessFragmentArgs {
      // The bundle is given this class's loader so that a Parcelable or Serializable BookingStatus
      // can be read back.
      bundle.setClassLoader(CancellationSuccessFragmentArgs::class.java.classLoader)
      val __bookingId : String?
      if (bundle.containsKey("bookingId")) {
        __bookingId = bundle.getString("bookingId")
        if (__bookingId == null) {
          throw IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bookingId\" is missing and does not have an android:defaultValue")
      }
      val __bookerEmail : String?
      if (bundle.containsKey("bookerEmail")) {
        // The key must be present, but a stored null is accepted as the email.
        __bookerEmail = bundle.getString("bookerEmail")
      } else {
        throw IllegalArgumentException("Required argument \"bookerEmail\" is missing and does not have an android:defaultValue")
      }
      val __bookingStatus : BookingStatus?
      if (bundle.containsKey("bookingStatus")) {
        // Java enums implement Serializable, so an enum BookingStatus passes this check. The
        // result is the same on every call because it depends only on the type.
        if (Parcelable::class.java.isAssignableFrom(BookingStatus::class.java) ||
            Serializable::class.java.isAssignableFrom(BookingStatus::class.java)) {
          __bookingStatus = bundle.get("bookingStatus") as BookingStatus?
        } else {
          throw UnsupportedOperationException(BookingStatus::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key gives a null status rather than an error.
        __bookingStatus = null
      }
      return CancellationSuccessFragmentArgs(__bookingId, __bookerEmail, __bookingStatus)
    }

    /** The same arguments read from a view model's saved state, with the same checks as fromBundle. */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CancellationSuccessFragmentArgs {
      if (!savedStateHandle.contains("bookingId")) {
        throw IllegalArgumentException("Required argument \"bookingId\" is missing and does not have an android:defaultValue")
      }
      val __bookingId = savedStateHandle.get<String>("bookingId")
          ?: throw IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value")
      if (!savedStateHandle.contains("bookerEmail")) {
        throw IllegalArgumentException("Required argument \"bookerEmail\" is missing and does not have an android:defaultValue")
      }
      // As in fromBundle, the key is required but a null value is kept.
      val __bookerEmail = savedStateHandle.get<String>("bookerEmail")
      val __bookingStatus: BookingStatus?
      if (savedStateHandle.contains("bookingStatus")) {
        // The type check runs only when the key is present, just as in fromBundle.
        if (!Parcelable::class.java.isAssignableFrom(BookingStatus::class.java) &&
            !Serializable::class.java.isAssignableFrom(BookingStatus::class.java)) {
          throw UnsupportedOperationException(BookingStatus::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        __bookingStatus = savedStateHandle.get<BookingStatus>("bookingStatus")
      } else {
        __bookingStatus = null
      }
      return CancellationSuccessFragmentArgs(__bookingId, __bookerEmail, __bookingStatus)
    }
  }
}
