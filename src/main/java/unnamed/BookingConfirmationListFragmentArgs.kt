/*
 * Navigation arguments for the booking confirmation list, passed as a Bundle. toBundle writes all
 * four values. fromBundle rebuilds the object, fills in defaults for the optional ones and throws
 * IllegalArgumentException when a required one is absent.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class BookingConfirmationListFragmentArgs(
  public val totalPrice: Float,
  public val currencyCode: String,
  public val bookingId: Array<String>?,
  public val fromCheckout: Boolean = true
) : NavArgs  {
  /** The arguments under the keys fromBundle reads, as the checkout hands them to the confirmation list. */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putFloat("totalPrice", this.totalPrice)
    result.putString("currencyCode", this.currencyCode)
    result.putStringArray("bookingId", this.bookingId)
    result.putBoolean("fromCheckout", this.fromCheckout)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BookingConfirmationListFragmentArgs {
      bundle.classLoader = BookingConfirmationListFragmentArgs::class.java.classLoader
      val bookingId : Array<String>?
      if (bundle.containsKey("bookingId")) {
        // A present key that holds a null array leaves bookingId null, the same as an absent key.
        bookingId = bundle.getStringArray("bookingId")
      } else {
        bookingId = null
      }
      val fromCheckout : Boolean
      if (bundle.containsKey("fromCheckout")) {
        fromCheckout = bundle.getBoolean("fromCheckout")
      } else {
        // An absent fromCheckout falls back to true, the same default the constructor uses.
        fromCheckout = true
      }
      val totalPrice : Float
      if (bundle.containsKey("totalPrice")) {
        totalPrice = bundle.getFloat("totalPrice")
      } else {
        // totalPrice has no default, so a bundle without it cannot be read.
        throw IllegalArgumentException("Required argument \"totalPrice\" is missing and does not have an android:defaultValue")
      }
      val currencyCode : String?
      if (bundle.containsKey("currencyCode")) {
        currencyCode = bundle.getString("currencyCode")
        // currencyCode must be present and non-null; a key that maps to null is rejected here,
        // separately from a missing key.
        if (currencyCode == null) {
          throw IllegalArgumentException("Argument \"currencyCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currencyCode\" is missing and does not have an android:defaultValue")
      }
      return BookingConfirmationListFragmentArgs(totalPrice, currencyCode, bookingId,
          fromCheckout)
    }
  }
}
