/*
 * Rebuilds the amendment confirmation screen's navigation argument from a Bundle. It requires a
 * non-null AmendmentConfirmationData under the key confirmationData and throws otherwise.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import com.velvizo.android.booking.ui.amendconfirmation.data.AmendmentConfirmationData

import java.io.Serializable

import kotlin.jvm.JvmStatic
import androidx.navigation.NavArgs

data class AmendmentConfirmationFragmentArgs(
  val confirmationData: AmendmentConfirmationData
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AmendmentConfirmationFragmentArgs {
      // Sets the class loader before reading, so that the stored Parcelable or Serializable value
      // can be instantiated from the bundle.
      bundle.setClassLoader(AmendmentConfirmationFragmentArgs::class.java.classLoader)
      val __confirmationData : AmendmentConfirmationData?
      if (bundle.containsKey("confirmationData")) {
        // Checks the declared class, not the stored value, so the else branch throws only if
        // AmendmentConfirmationData implements neither interface.
        if (Parcelable::class.java.isAssignableFrom(AmendmentConfirmationData::class.java) ||
            Serializable::class.java.isAssignableFrom(AmendmentConfirmationData::class.java)) {
          __confirmationData = bundle.get("confirmationData") as AmendmentConfirmationData?
        } else {
          throw UnsupportedOperationException(AmendmentConfirmationData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null fails here, apart from the missing-key case handled
        // below.
        if (__confirmationData == null) {
          throw IllegalArgumentException("Argument \"confirmationData\" is marked" +
              " as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"confirmationData\" is missing and does" +
            " not have an android:defaultValue")
      }
      return AmendmentConfirmationFragmentArgs(__confirmationData)
    }
  }
}
