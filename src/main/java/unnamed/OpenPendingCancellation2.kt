/*
 * Dial action that carries cancellation booking data, and its toString uses the name
 * OpenPendingCancellation.
 */
package unnamed

import com.velvizo.android.booking.ui.mmbcancellation.data.CancellationBookingData

data class OpenPendingCancellation2(val cancellationBookingData: CancellationBookingData) :
    BaseDialAction() {
    override fun toString(): String =
        "OpenPendingCancellation(cancellationBookingData=$cancellationBookingData)"
}
