/*
 * Action that carries MmbData for opening the add-traveller flow.
 */
package unnamed

import com.velvizo.android.booking.ui.common.data.MmbData

data class OpenAddTraveller(
    val mmbData: MmbData,
) : ActionBase()
