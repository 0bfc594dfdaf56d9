/*
 * Rebuilds navigation arguments from a Bundle, where mmbData is required and non-null. fromBundle
 * throws IllegalArgumentException when the key is absent or holds null, and
 * UnsupportedOperationException when MmbData is neither Parcelable nor Serializable.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.velvizo.android.booking.ui.common.data.MmbData
import java.io.Serializable
import androidx.navigation.NavArgs

data class AllTravellersFragmentArgs(val mmbData: MmbData) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllTravellersFragmentArgs {
            // The class loader is set before get, so a parcelled MmbData can be unmarshalled with
            // this app's classes.
            bundle.setClassLoader(AllTravellersFragmentArgs::class.java.getClassLoader())
            if (bundle.containsKey("mmbData")) {
                if (!Parcelable::class.java.isAssignableFrom(MmbData::class.java) && !Serializable::class.java.isAssignableFrom(
                        MmbData::class.java
                    )
                ) {
                    throw UnsupportedOperationException(MmbData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The as MmbData? cast throws ClassCastException if the key holds some other type.
                val mmbData = bundle.get("mmbData") as MmbData?
                if ((mmbData == null)) {
                    throw IllegalArgumentException("Argument \"mmbData\" is marked as non-null but was passed a null value.")
                }
                return AllTravellersFragmentArgs(mmbData)
            }
            throw IllegalArgumentException("Required argument \"mmbData\" is missing and does not have an android:defaultValue")
        }
    }
}
