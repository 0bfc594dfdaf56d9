/*
 * Prefetches the large photo of one booked item, using a background worker's application context,
 * and reports whether a URL was available. It runs as a coroutine lambda: invoke builds a fresh
 * instance bound to the completion and then runs invokeSuspend directly. That method contains no
 * suspension point and returns its Boolean at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.booking.work.PrefetchUpcomingBookingsWorkerOld
import com.velvizo.android.common.Media

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

/**
 * Prefetches the large photo of a booked item and returns whether a photo URL was found.
 */
class PrefetchImageSuspendLambda(
    @JvmField val worker: PrefetchUpcomingBookingsWorkerOld,
    @JvmField val bookedItem: BookedItemResult?,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PrefetchImageSuspendLambda(worker, bookedItem, completion as Continuation<Any?>)

    /**
     * Each invocation works on a new copy made by create, so the captured worker and bookedItem
     * are shared and never changed.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as PrefetchImageSuspendLambda)
            .invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        val item = bookedItem
        // Any null along the chain item, photo, large size or url ends with false, and no image
        // request is made.
        val photo: Media.Photo? = item?.photo
        val size: Media.PhotoSize? = photo?.selectLargeFromPhoto()
        val url: String? = size?.url
        val prefetched: Boolean
        if (url == null) {
            prefetched = false
        } else {
            // The same URL goes to two loaders, ImageDispatcher and ImagePreloader, and each gets
            // its own listeners. The value true is returned right after both calls, without
            // reading any listener result.
            ImageDispatcher.get().load(url).fetch(PrefetchCallback(url, 3))
            ImagePreloader.preload(
                worker.applicationContext,
                url,
                PrefetchSuccessListener(url, 7),
                PrefetchFailureListener(url, 25)
            )
            prefetched = true
        }
        return prefetched
    }
}
