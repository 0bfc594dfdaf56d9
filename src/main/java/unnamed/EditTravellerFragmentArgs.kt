/*
 * Packs the traveller edit screen's two arguments into a Bundle under the keys its reader expects.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.velvizo.android.booking.ui.common.data.MmbData
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller

/** The traveller edit screen's arguments (BookingTravellerFormViewModel reads "mmbData" and "traveller"). */
data class EditTravellerFragmentArgs(val traveller: BookingTraveller, val mmbData: MmbData) : NavArgs {
    /**
     * Both values go in as Parcelables; the key strings must match the reader's exactly.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("traveller", traveller)
        putParcelable("mmbData", mmbData)
    }
}
