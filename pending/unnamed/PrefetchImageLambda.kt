/*
 * Acts as a two-argument suspend lambda for PrefetchUpcomingBookingsWorker. create copies the
 * captured worker and request into a fresh instance, invoke runs it, and invokeSuspend finishes in
 * one pass. It warms the large photo URL through ImageDispatcher, then passes it to loadImage with
 * the worker's application context.
 */
package unnamed

import com.velvizo.android.booking.work.PrefetchUpcomingBookingsWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Prefetches the photo of the booked item; yields whether there was a photo to prefetch
class PrefetchImageLambda(
    @JvmField val worker: PrefetchUpcomingBookingsWorker,
    @JvmField val request: BookedItemResult?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PrefetchImageLambda(worker, request, completion as Continuation<Any?>) as Continuation<Unit>

    /**
     * create ignores p1, and p2 must be a Continuation or the cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as PrefetchImageLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(value: Result<Any?>): Any? {
        val bookedItem = request
        val photo = bookedItem?.photo
        val imageUrl = photo?.selectLargeFromPhoto()?.url
        // A null request, photo, large variant or URL lands here and returns false before any
        // image call.
        if (imageUrl == null) {
            return false
        } else {
            ImageDispatcher
                .get()
                .load(imageUrl)
                .fetch(TelemetryServer(imageUrl, 0.toByte()))

            loadImage(
                worker.applicationContext,
                imageUrl, StringActionLambda(imageUrl, 6),
                DispatchLambda4(imageUrl, 24),
            )

            return true
        }
    }
}
