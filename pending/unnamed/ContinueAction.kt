package unnamed

import com.velvizo.android.booking.ui.common.data.MmbData

data class ContinueAction(
        val mmbData: MmbData,
        val addedTravellers: List<TravelCompanionSearchContainer>,
) : SharingAction() {
        /**
         * Prints as "Continue(...)", dropping the class name's suffix.
         */
        override fun toString(): String = "Continue(mmbData=$mmbData, addedTravellers=$addedTravellers)"
}
