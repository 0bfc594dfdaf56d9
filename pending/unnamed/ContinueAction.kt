package unnamed

import com.velvizo.android.booking.ui.common.data.MmbData
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller

data class ContinueAction(
        val mmbData: MmbData,
        val addedTravellers: List<BookingTraveller>,
) : ScreenAction() {
        /**
         * Prints as "Continue(...)", dropping the class name's suffix.
         */
        override fun toString(): String = "Continue(mmbData=$mmbData, addedTravellers=$addedTravellers)"
}
