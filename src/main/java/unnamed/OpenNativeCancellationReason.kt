/*
 * An ActionBase value wrapping CancellationBookingData, equal when that data is equal.
 */
package unnamed

import com.velvizo.android.booking.ui.mmbcancellation.data.CancellationBookingData

data class OpenNativeCancellationReason(val cancellationBookingData: CancellationBookingData) :
    ActionBase()
