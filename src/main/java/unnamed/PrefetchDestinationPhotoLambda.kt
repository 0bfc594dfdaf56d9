/*
 * Suspend function object that asks the booking prefetch worker for the booking's destination
 * photo and returns the worker's integer result.
 */
package unnamed

import com.velvizo.android.booking.work.PrefetchBookingWorkerOld
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking

class PrefetchDestinationPhotoLambda(
    private val worker: PrefetchBookingWorkerOld,
    private val booking: DetailedBooking?
) : suspend (LaunchScope) -> Int {
    override suspend fun invoke(scope: LaunchScope): Int {
        // A null booking or a missing photo size passes a null URL.
        return worker.getBookingImage(booking?.destinationPhotoSize?.url)
    }
}
