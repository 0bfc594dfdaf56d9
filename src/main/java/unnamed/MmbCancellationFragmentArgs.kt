/*
 * Carries the one required MmbCancellationData navigation argument, storing it in a Bundle under
 * the key cancellationData and reading it back. toBundle and fromBundle choose Parcelable or
 * Serializable storage by checking the class at runtime, and both throw
 * UnsupportedOperationException when the class is neither.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import com.velvizo.android.booking.ui.mmbcancellation.data.MmbCancellationData

import java.io.Serializable
import androidx.navigation.NavArgs

data class MmbCancellationFragmentArgs(
  public val cancellationData: MmbCancellationData
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(MmbCancellationData::class.java)) {
      result.putParcelable("cancellationData", this.cancellationData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MmbCancellationData::class.java)) {
      result.putSerializable("cancellationData", this.cancellationData as Serializable)
    } else {
      throw UnsupportedOperationException(MmbCancellationData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MmbCancellationFragmentArgs {
      // The class loader is set before reading so that a Parcelable value of this app's class can
      // be unmarshalled.
      bundle.setClassLoader(MmbCancellationFragmentArgs::class.java.classLoader)
      val __cancellationData : MmbCancellationData?
      if (bundle.containsKey("cancellationData")) {
        if (Parcelable::class.java.isAssignableFrom(MmbCancellationData::class.java) ||
            Serializable::class.java.isAssignableFrom(MmbCancellationData::class.java)) {
          __cancellationData = bundle.get("cancellationData") as MmbCancellationData?
        } else {
          throw UnsupportedOperationException(MmbCancellationData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A stored null is rejected even though the key is present; a missing key gives a
        // different IllegalArgumentException because no default exists.
        if (__cancellationData == null) {
          throw IllegalArgumentException("Argument \"cancellationData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cancellationData\" is missing and does not have an android:defaultValue")
      }
      return MmbCancellationFragmentArgs(__cancellationData)
    }
  }
}
