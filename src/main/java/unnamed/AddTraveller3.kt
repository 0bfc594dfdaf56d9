package unnamed

import com.velvizo.android.booking.ui.common.data.MmbData

/** Opens the add-traveller screen for the booking in [mmbData]. */
data class AddTraveller3(val mmbData: MmbData) : BaseDialAction()
