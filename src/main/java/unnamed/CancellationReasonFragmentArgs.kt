/*
 * Carries the single required cancellationBookingData argument between screens. toBundle stores it
 * under its key as a Parcelable or a Serializable. fromBundle and fromSavedStateHandle read it
 * back and reject a missing key or a null value with IllegalArgumentException.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.velvizo.android.booking.ui.mmbcancellation.data.CancellationBookingData
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class CancellationReasonFragmentArgs(
  val cancellationBookingData: CancellationBookingData,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type that implements both is stored as
    // Parcelable; a type that implements neither makes toBundle throw.
    if (Parcelable::class.java.isAssignableFrom(CancellationBookingData::class.java)) {
      result.putParcelable("cancellationBookingData", this.cancellationBookingData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CancellationBookingData::class.java)) {
      result.putSerializable("cancellationBookingData", this.cancellationBookingData as
          Serializable)
    } else {
      throw UnsupportedOperationException(CancellationBookingData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CancellationReasonFragmentArgs {
      // Sets the bundle's class loader to this class's loader before reading, so the stored
      // object's class can be resolved when it is unparcelled.
      bundle.setClassLoader(CancellationReasonFragmentArgs::class.java.classLoader)
      val __cancellationBookingData : CancellationBookingData?
      if (bundle.containsKey("cancellationBookingData")) {
        // The same Parcelable-or-Serializable rule as in toBundle guards the read; only after it
        // passes is the stored value cast.
        if (Parcelable::class.java.isAssignableFrom(CancellationBookingData::class.java) ||
            Serializable::class.java.isAssignableFrom(CancellationBookingData::class.java)) {
          __cancellationBookingData = bundle.get("cancellationBookingData") as CancellationBookingData?
        } else {
          throw UnsupportedOperationException(CancellationBookingData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key with a null value fails here, while an absent key fails in the else
        // branch, so the two errors carry distinct messages.
        if (__cancellationBookingData == null) {
          throw IllegalArgumentException("Argument \"cancellationBookingData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cancellationBookingData\" is missing and does not have an android:defaultValue")
      }
      return CancellationReasonFragmentArgs(__cancellationBookingData)
    }

    /** The same argument read from a view model's saved state, with fromBundle's checks. */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CancellationReasonFragmentArgs {
      if (!savedStateHandle.contains("cancellationBookingData")) {
        throw IllegalArgumentException("Required argument \"cancellationBookingData\" is missing and does not have an android:defaultValue")
      }
      // A missing key has already been ruled out, so a null here means a stored null value, which
      // is rejected.
      val cancellationBookingData = savedStateHandle.get<CancellationBookingData>("cancellationBookingData")
          ?: throw IllegalArgumentException("Argument \"cancellationBookingData\" is marked as non-null but was passed a null value")
      return CancellationReasonFragmentArgs(cancellationBookingData)
    }
  }
}
