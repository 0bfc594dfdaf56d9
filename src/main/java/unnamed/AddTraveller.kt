/*
 * An MmbEvent that carries a single MmbData value, compared by value.
 */
package unnamed

import com.velvizo.android.booking.ui.common.data.MmbData

data class AddTraveller(val mmbData: MmbData) : MmbEvent()
