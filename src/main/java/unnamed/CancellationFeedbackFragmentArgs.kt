/*
 * Rebuilds the cancellation feedback screen's navigation arguments from a Bundle. The companion's
 * fromBundle reads each key in turn: reasonId, quote and cancellationBookingData must be present
 * and non-null or an IllegalArgumentException is thrown, while bannerType falls back to null and
 * isBookingPending to false. The values then go into the data class in constructor order.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velvizo.android.booking.domain.models.BookingBannerTypeDomain
import com.velvizo.android.booking.domain.models.CancellationQuoteDomain
import com.velvizo.android.booking.ui.mmbcancellation.data.CancellationBookingData
import java.io.Serializable
import kotlin.jvm.JvmStatic

public data class CancellationFeedbackFragmentArgs(
  public val reasonId: String,
  public val quote: CancellationQuoteDomain,
  public val cancellationBookingData: CancellationBookingData,
  public val bannerType: BookingBannerTypeDomain?,
  public val isBookingPending: Boolean
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CancellationFeedbackFragmentArgs {
      // Custom Parcelable values are unparceled with this class loader; without it, reading quote
      // or cancellationBookingData can fail to resolve their classes.
      bundle.setClassLoader(CancellationFeedbackFragmentArgs::class.java.classLoader)
      val __reasonId : String?
      if (bundle.containsKey("reasonId")) {
        __reasonId = bundle.getString("reasonId")
        // A key that is present but mapped to null is rejected just like a missing key, only with
        // a different message.
        if (__reasonId == null) {
          throw IllegalArgumentException("Argument \"reasonId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reasonId\" is missing and does not have an android:defaultValue")
      }
      val __quote : CancellationQuoteDomain?
      if (bundle.containsKey("quote")) {
        // The check tests the declared class, not the stored value, so it gives the same answer on
        // every call. Enums pass because every enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(CancellationQuoteDomain::class.java) ||
            Serializable::class.java.isAssignableFrom(CancellationQuoteDomain::class.java)) {
          // A stored value of some other type makes this cast throw ClassCastException rather than
          // IllegalArgumentException.
          __quote = bundle.get("quote") as CancellationQuoteDomain?
        } else {
          throw UnsupportedOperationException(CancellationQuoteDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (__quote == null) {
          throw IllegalArgumentException("Argument \"quote\" is marked as non-null but was passed a null value.")
        }

      } else {
        throw IllegalArgumentException("Required argument \"quote\" is missing and does not have an android:defaultValue")
      }

      val __cancellationBookingData : CancellationBookingData?
      if (bundle.containsKey("cancellationBookingData")) {
        if (Parcelable::class.java.isAssignableFrom(CancellationBookingData::class.java) ||
            Serializable::class.java.isAssignableFrom(CancellationBookingData::class.java)) {
          __cancellationBookingData = bundle.get("cancellationBookingData") as CancellationBookingData?
        } else {
          throw UnsupportedOperationException(CancellationBookingData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (__cancellationBookingData == null) {
          throw IllegalArgumentException("Argument \"cancellationBookingData\" is marked as non-null but was passed a null value.")
        }

      } else {
        throw IllegalArgumentException("Required argument \"cancellationBookingData\" is missing and does not have an android:defaultValue")
      }

      // Unlike the required arguments, a present key holding null is accepted here and stays null.
      val __bannerType : BookingBannerTypeDomain?
      if (bundle.containsKey("bannerType")) {
        if (Parcelable::class.java.isAssignableFrom(BookingBannerTypeDomain::class.java) ||
            Serializable::class.java.isAssignableFrom(BookingBannerTypeDomain::class.java)) {
          __bannerType = bundle.get("bannerType") as BookingBannerTypeDomain?
        } else {
          throw UnsupportedOperationException(BookingBannerTypeDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

      } else {
        __bannerType = null
      }

      val __isBookingPending : Boolean
      if (bundle.containsKey("isBookingPending")) {
        // Bundle.getBoolean returns false when the stored value is not a Boolean, so a wrong type
        // reads as false rather than throwing.
        __isBookingPending = bundle.getBoolean("isBookingPending")
      } else {
        __isBookingPending = false
      }

      // Arguments are positional, so this order must match the constructor's parameter order.
      return CancellationFeedbackFragmentArgs(__reasonId, __quote, __cancellationBookingData,
          __bannerType, __isBookingPending)
    }
  }
}
