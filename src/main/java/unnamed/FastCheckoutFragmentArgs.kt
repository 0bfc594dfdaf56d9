/*
 * Navigation arguments for fast checkout: toBundle writes the checkout data and the deeplink flag,
 * fromBundle rebuilds them, and equality covers both fields.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.velvizo.android.checkoutwebview.ui.fastcheckout.FastCheckoutData
import java.io.Serializable
import androidx.navigation.NavArgs

class FastCheckoutFragmentArgs(
    val `data`: FastCheckoutData,
    val openedFromDeeplink: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The type check runs at runtime. Parcelable is preferred and Serializable is the
        // fallback. A type implementing neither makes toBundle throw UnsupportedOperationException
        // before the flag is written.
        if (Parcelable::class.java.isAssignableFrom(FastCheckoutData::class.java)) {
            result.putParcelable("data", this.`data` as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FastCheckoutData::class.java)) {
            result.putSerializable("data", this.`data` as Serializable?)
        } else {
            throw UnsupportedOperationException(FastCheckoutData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("openedFromDeeplink", this.openedFromDeeplink)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FastCheckoutFragmentArgs) return false
        if (data != other.data) return false
        if (openedFromDeeplink != other.openedFromDeeplink) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        // Uses the standard 31-multiplier combination, so args that are equal under equals share a
        // hash code.
        result = 31 * result + openedFromDeeplink.hashCode()
        return result
    }

    override fun toString(): String {
        return "FastCheckoutFragmentArgs(data=$data, openedFromDeeplink=$openedFromDeeplink)"
    }

    companion object {
        /**
         * Delegates entirely to fastCheckoutDataFromBundle. For a round trip to work, it must read
         * the keys that toBundle writes, "data" and "openedFromDeeplink".
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): FastCheckoutFragmentArgs = fastCheckoutDataFromBundle(bundle)
    }
}
