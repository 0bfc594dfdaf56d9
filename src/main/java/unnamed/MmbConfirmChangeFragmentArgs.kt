/*
 * Carries one required MmbConfirmChangeData value between navigation destinations, writing it into
 * a Bundle under the key "confirmChangeData" and reading it back. toBundle picks Parcelable or
 * Serializable storage by checking the data class's type at runtime, and fromBundle restores that
 * value, rejecting a missing key or a null value. Equality, hash code and string form depend only
 * on that one value.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeData
import java.io.Serializable

class MmbConfirmChangeFragmentArgs(
    public val confirmChangeData: com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeData
) : androidx.navigation.NavArgs {
  public fun toBundle(): android.os.Bundle {
    val result = android.os.Bundle()
    // Parcelable is tested first, so a data class implementing both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(MmbConfirmChangeData::class.java)) {
      result.putParcelable("confirmChangeData", this.confirmChangeData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MmbConfirmChangeData::class.java)) {
      result.putSerializable("confirmChangeData", this.confirmChangeData as Serializable)
    } else {
      throw UnsupportedOperationException(MmbConfirmChangeData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MmbConfirmChangeFragmentArgs) return false
    if (confirmChangeData != other.confirmChangeData) return false
    return true
  }

  override fun hashCode(): Int = confirmChangeData.hashCode()

  override fun toString(): String = "MmbConfirmChangeFragmentArgs(confirmChangeData=${confirmChangeData})"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: android.os.Bundle): MmbConfirmChangeFragmentArgs {
      // The class loader is set before reading so the bundle can unmarshal the app's own data
      // class.
      bundle.setClassLoader(MmbConfirmChangeFragmentArgs::class.java.classLoader)
      val __confirmChangeData : MmbConfirmChangeData?
      if (bundle.containsKey("confirmChangeData")) {
        if (Parcelable::class.java.isAssignableFrom(MmbConfirmChangeData::class.java) ||
            Serializable::class.java.isAssignableFrom(MmbConfirmChangeData::class.java)) {
          // bundle.get returns whichever form was stored, so one cast covers both the Parcelable
          // and the Serializable case.
          __confirmChangeData = bundle.get("confirmChangeData") as MmbConfirmChangeData?
        } else {
          throw UnsupportedOperationException(MmbConfirmChangeData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is still rejected, because the property is
        // non-null.
        if (__confirmChangeData == null) {
          throw IllegalArgumentException("Argument \"confirmChangeData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"confirmChangeData\" is missing and does not have an android:defaultValue")
      }
      return MmbConfirmChangeFragmentArgs(__confirmChangeData)
    }
  }
}
