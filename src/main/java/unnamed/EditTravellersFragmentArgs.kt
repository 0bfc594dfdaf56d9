/*
 * Holds the single required navigation argument, mmbData, and rebuilds it from a Bundle through
 * fromBundle. An absent key or a null value fails with an exception instead of producing empty
 * args.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.velvizo.android.booking.ui.common.data.MmbData
import java.io.Serializable
import androidx.navigation.NavArgs

data class EditTravellersFragmentArgs(val mmbData: MmbData) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditTravellersFragmentArgs {
            // The key check happens first, so a bundle without "mmbData" throws here rather than
            // yielding null later.
            if (!MiscUtils5.bundleContainsKey(bundle, "bundle", EditTravellersFragmentArgs::class.java, "mmbData")) {
                throw IllegalArgumentException("Required argument \"mmbData\" is missing and does not have an android:defaultValue")
            }

            // The check is on the MmbData class, not on the stored value. A class that is neither
            // Parcelable nor Serializable throws UnsupportedOperationException. A stored null
            // reaches the elvis and throws IllegalArgumentException.
            val mmbData: MmbData = when {
                Parcelable::class.java.isAssignableFrom(MmbData::class.java) ||
                    Serializable::class.java.isAssignableFrom(MmbData::class.java) ->
                    bundle.get("mmbData") as MmbData?
                else -> throw UnsupportedOperationException(MmbData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } ?: throw IllegalArgumentException("Argument \"mmbData\" is marked as non-null but was passed a null value.")

            return EditTravellersFragmentArgs(mmbData)
        }
    }
}
