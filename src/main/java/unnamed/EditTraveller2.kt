/*
 * Dial action carrying the booking data and the traveller to edit, compared by value.
 */
package unnamed

import com.velvizo.android.booking.ui.common.data.MmbData
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller

data class EditTraveller2(
    val mmbData: MmbData,
    val traveller: BookingTraveller,
) : BaseDialAction()
