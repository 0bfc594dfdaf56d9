/*
 * Coroutine body that queues a booking's product photo thumbnail for image prefetching through
 * ImageDispatcher, with a PrefetchCallback.
 */
package unnamed

import com.velvizo.android.booking.work.PrefetchBookingWorker
import com.velvizo.android.viatorql.dtos.booking.Booking
import kotlinx.coroutines.CoroutineScope

class PrefetchPhotoJob(
    val worker: PrefetchBookingWorker,
    val booking: Booking?,
) : suspend (CoroutineScope) -> Int {

    override suspend fun invoke(scope: CoroutineScope): Int {
        // A null booking, photo, thumbnail or url leaves nothing to fetch.
        val photoUrl = booking?.productPhoto?.let { photo ->
            photo.selectThumbnailFromPhoto()?.url
        }
        // 1 when a photo was queued for prefetching, 0 otherwise
        if (photoUrl == null) {
            return 0
        }
        ImageDispatcher.get()
            .load(photoUrl)
            .fetch(PrefetchCallback(photoUrl))
        return 1
    }
}
