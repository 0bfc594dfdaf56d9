package unnamed

import com.velvizo.android.booking.ui.mmbcancellation.data.CancellationBookingData

/**
 * The cancel-request variant that carries CancellationBookingData.
 */
data class OpenNativeCancellation(val cancellationBookingData: CancellationBookingData) : BaseDialAction()
