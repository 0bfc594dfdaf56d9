/*
 * Carries a navigation destination's arguments: a required MmbData and an optional
 * BookingTravellerList, moved to and from a Bundle under the keys "mmbData" and "travellers".
 * toBundle picks putParcelable or putSerializable by checking at run time which interface each
 * declared class implements, and fromBundle reads the same keys back, so the key strings in both
 * methods must match. Reading requires mmbData to be present and non-null, while a missing
 * travellers key yields null.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velvizo.android.booking.ui.addtraveller.data.BookingTravellerList
import com.velvizo.android.booking.ui.common.data.MmbData
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class AddTravellerFragmentArgs(
    val mmbData: MmbData,
    val travellers: BookingTravellerList? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // The check runs on the declared class, not the instance, and Parcelable is tried first,
        // so a class implementing both interfaces goes in as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MmbData::class.java)) {
            __result.putParcelable("mmbData", this.mmbData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MmbData::class.java)) {
            __result.putSerializable("mmbData", this.mmbData as Serializable)
        } else {
            // Thrown when MmbData implements neither interface, in which case no Bundle is
            // returned.
            throw UnsupportedOperationException(MmbData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // There is no else here, so if BookingTravellerList implements neither interface, no
        // travellers key is written and fromBundle later returns null for it.
        if (Parcelable::class.java.isAssignableFrom(BookingTravellerList::class.java)) {
            __result.putParcelable("travellers", this.travellers as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BookingTravellerList::class.java)) {
            __result.putSerializable("travellers", this.travellers as Serializable?)
        }
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddTravellerFragmentArgs {
            // Lets the bundle find this app's classes when it unparcels the stored values.
            bundle.setClassLoader(AddTravellerFragmentArgs::class.java.classLoader)
            val __mmbData : MmbData?
            if (bundle.containsKey("mmbData")) {
                if (Parcelable::class.java.isAssignableFrom(MmbData::class.java) ||
                    Serializable::class.java.isAssignableFrom(MmbData::class.java)) {
                    __mmbData = bundle.get("mmbData") as MmbData?
                } else {
                    throw UnsupportedOperationException(MmbData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null still fails, because mmbData is non-null.
                if (__mmbData == null) {
                    throw IllegalArgumentException("Argument \"mmbData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mmbData\" is missing and does not have an android:defaultValue")
            }
            val __travellers : BookingTravellerList?
            if (bundle.containsKey("travellers")) {
                if (Parcelable::class.java.isAssignableFrom(BookingTravellerList::class.java) ||
                    Serializable::class.java.isAssignableFrom(BookingTravellerList::class.java)) {
                    __travellers = bundle.get("travellers") as BookingTravellerList?
                } else {
                    throw UnsupportedOperationException(BookingTravellerList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __travellers = null
            }
            return AddTravellerFragmentArgs(__mmbData, __travellers)
        }
    }
}
