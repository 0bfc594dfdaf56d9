/*
 * An action carrying the booking data for a pending cancellation.
 */
package unnamed

import com.velvizo.android.booking.ui.mmbcancellation.data.CancellationBookingData

data class OpenPendingCancellation(
    val cancellationBookingData: CancellationBookingData,
) : ActionBase()
