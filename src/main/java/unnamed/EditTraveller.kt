/*
 * Pairs an MmbData with a BookingTraveller as one MmbEvent, with data-class equality.
 */
package unnamed

import com.velvizo.android.booking.ui.common.data.MmbData
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller

data class EditTraveller(val mmbData: MmbData, val traveller: BookingTraveller) : MmbEvent()
