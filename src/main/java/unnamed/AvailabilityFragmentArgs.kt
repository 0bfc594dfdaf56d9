/*
 * Holds the navigation arguments for the availability screen and rebuilds them from a Bundle.
 * fromBundle reads each key on its own. A key that is present is read and checked, and a missing
 * key falls back to a default. For example, an empty Bundle gives two empty strings, a null
 * location and three false flags.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.velvizo.android.common.productlocation.ProductLocation
import java.io.Serializable
import kotlin.jvm.JvmStatic
import androidx.navigation.NavArgs

data class AvailabilityFragmentArgs(
    val productCode: String,
    val productTitle: String, val productLocation: ProductLocation?, val openedViaCheckoutDeepLink: Boolean, val isEligibleForCart: Boolean, val openTravellers: Boolean) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AvailabilityFragmentArgs {
            // The class loader is set before any read so that Parcelable or Serializable values
            // such as ProductLocation can be unmarshalled.
            bundle.setClassLoader(AvailabilityFragmentArgs::class.java.classLoader)
            val __productCode : String
            if (bundle.containsKey("productCode")) {
                // A key that is present but holds null is rejected with IllegalArgumentException.
                // A missing key instead gives an empty string; productTitle follows the same rule.
                __productCode = bundle.getString("productCode") ?:
                        throw IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.")
            } else {
                __productCode = ""
            }
            val __productTitle : String
            if (bundle.containsKey("productTitle")) {
                __productTitle = bundle.getString("productTitle") ?:
                        throw IllegalArgumentException("Argument \"productTitle\" is marked as non-null but was passed a null value.")
            } else {
                __productTitle = ""
            }
            val __productLocation : ProductLocation?
            if (bundle.containsKey("productLocation")) {
                // This tests the class, not the stored value, so it gives the same result on every
                // call. A stored null still passes through as a null location.
                if (Parcelable::class.java.isAssignableFrom(ProductLocation::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductLocation::class.java)) {
                    // A stored value of some other type fails this cast with ClassCastException.
                    __productLocation = bundle.get("productLocation") as ProductLocation?
                } else {
                    throw UnsupportedOperationException(ProductLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __productLocation = null
            }
            val __openedViaCheckoutDeepLink : Boolean
            if (bundle.containsKey("openedViaCheckoutDeepLink")) {
                // getBoolean is only reached when the key exists. The explicit false for a missing
                // key matches what getBoolean returns by default.
                __openedViaCheckoutDeepLink = bundle.getBoolean("openedViaCheckoutDeepLink")
            } else {
                __openedViaCheckoutDeepLink = false
            }
            val __isEligibleForCart : Boolean
            if (bundle.containsKey("isEligibleForCart")) {
                __isEligibleForCart = bundle.getBoolean("isEligibleForCart")
            } else {
                __isEligibleForCart = false
            }
            val __openTravellers : Boolean
            if (bundle.containsKey("openTravellers")) {
                __openTravellers = bundle.getBoolean("openTravellers")
            } else {
                __openTravellers = false
            }
            return AvailabilityFragmentArgs(
                    productCode = __productCode,
                    productTitle = __productTitle,
                    productLocation = __productLocation,
                    openedViaCheckoutDeepLink = __openedViaCheckoutDeepLink,
                    isEligibleForCart = __isEligibleForCart,
                    openTravellers = __openTravellers
            )
        }
    }
}
