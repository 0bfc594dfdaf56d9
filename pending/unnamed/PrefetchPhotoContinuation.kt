package unnamed

import com.velvizo.android.booking.work.PrefetchBookingWorkerOld
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking

/**
 * Prefetches the booking's product photo, if it has one, and yields the worker's result code.
 */
internal fun prefetchBookingPhoto(
    worker: PrefetchBookingWorkerOld,
    booking: DetailedBooking?,
): suspend TaskScope.() -> Int = {
    val url = booking?.productPhoto?.let { PhotoSizes.select(it) }?.url
    PrefetchBookingWorkerOld.prefetchImage(worker, url)
}
