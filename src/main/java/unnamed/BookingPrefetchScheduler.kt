/*
 * Schedules background prefetching of bookings through WorkManager and reports the progress of
 * that work to analytics. schedulePrefetch builds one request per booking id plus one
 * upcoming-bookings request, and enqueueWork submits them together under a unique name that
 * replaces earlier work of that name. enqueueWork then watches each request's WorkInfo in the
 * scheduler's own scope, tracking performance, start and failure events until no request is left
 * unfinished. A feature flag from assignmentsUseCase picks the current or the Old worker class for
 * each request.
 */
package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.workDataOf
import com.velvizo.android.booking.work.PrefetchBookingWorker
import com.velvizo.android.booking.work.PrefetchBookingWorkerOld
import com.velvizo.android.booking.work.PrefetchUpcomingBookingsWorker
import com.velvizo.android.booking.work.PrefetchUpcomingBookingsWorkerOld
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile

class BookingPrefetchScheduler(
    context: Context,
    val trackingUseCase: MultiRoleHolder,
    val assignmentsUseCase: DelegatingHelper,
    coroutineDispatchers: DispatchersProvider
) {

    /**
     * WorkContinuationImpl below takes this WorkManagerImpl instance, not the public WorkManager
     * type.
     */
    val workManager = WorkManagerImpl.getInstance(context)
    /**
     * Observation flows run here, apart from any caller's lifecycle; the SupervisorJob keeps one
     * failed collection from cancelling the others.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Both branches share the same constraints (connected network, battery not low) and a LIMIT of
     * 10 in the input data; only the worker class and its tag depend on the flag.
     */
    fun createUpcomingBookingsRequest(): OneTimeWorkRequest {
        val data = workDataOf(
            "LIMIT" to UPCOMING_BOOKINGS_LIMIT
        )
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build()

        return when {
            assignmentsUseCase.isEnabled(FeatureFlag.ReservationSharingSafety.key) -> {
                OneTimeWorkRequestBuilder<PrefetchUpcomingBookingsWorker>()
                    .addTag(PrefetchUpcomingBookingsWorker.WORK_TAG)
                    .setConstraints(constraints)
                    .setInputData(data)
                    .build()
            }
            else -> {
                OneTimeWorkRequestBuilder<PrefetchUpcomingBookingsWorkerOld>()
                    .addTag(PrefetchUpcomingBookingsWorkerOld.WORK_TAG)
                    .setConstraints(constraints)
                    .setInputData(data)
                    .build()
            }
        }
    }

    fun enqueueWork(
        reason: PrefetchReason,
        uniqueWorkName: String,
        workRequests: List<OneTimeWorkRequest>,
    ) {
        // All requests go in as one group under uniqueWorkName with REPLACE, so a later call with
        // the same name cancels whatever of the earlier group is still pending.
        WorkContinuationImpl(
            workManager,
            uniqueWorkName,
            ExistingWorkPolicy.REPLACE,
            workRequests
        ).enqueue()

        // Observe the status of every enqueued request and report it.
        val workInfoFlows = workRequests.map { request ->
            workManager.getWorkInfoByIdFlow(request.id)
        }.toTypedArray()
        // Once every flow has emitted, combine sends the latest WorkInfo of each request, in
        // request order, whenever any of them changes; an entry is null while WorkManager does not
        // know its id.
        combine(*workInfoFlows) { it }
            .onEach { workInfoList ->
                val workStatusProperty = WorkStatuses(workInfoList = workInfoList.filterNotNull())
                // The performance event is sent for every combined list, repeats included, because
                // it runs before distinctUntilChanged.
                trackingUseCase.trackAnalyticsEventV2(
                    PerformanceEvent(workStatusProperty),
                    workStatusProperty
                )
            }
            .catch { }
            .distinctUntilChanged()
            .catch { }
            .onEach { workInfoList ->
                workInfoList.filterNotNull().forEach { workInfo ->
                    val eventProperty = when (workInfo.tags.find { it.contains("BookingPrefetchScheduler.") }) {
                        // Only the first tag containing the marker is compared with the four
                        // worker tags, and no match means no event. A StartEvent goes out for
                        // every known request each time the list changes, not only when that
                        // request starts.
                        PrefetchBookingWorker.WORK_TAG, PrefetchBookingWorkerOld.WORK_TAG -> {
                            // progress holds BOOKING_ID only if the worker has set it, so this can
                            // be null.
                            val bookingId = workInfo.progress.getString("BOOKING_ID")
                            PrefetchBooking(bookingId = bookingId, reason = reason)
                        }
                        PrefetchUpcomingBookingsWorker.WORK_TAG, PrefetchUpcomingBookingsWorkerOld.WORK_TAG -> {
                            PrefetchUpcomingBookings(reason = reason)
                        }
                        else -> null
                    }
                    eventProperty?.let { trackingUseCase.trackAnalyticsEventV2(StartEvent, it) }
                }
                // These steps sit before takeWhile, so the final list, in which every request has
                // finished, still gets its start and failure events.
                workInfoList
                    .filterNotNull()
                    .filter { it.state == WorkInfo.State.FAILED }
                    .forEach {
                        val eventProperty = when (it.tags.find { tags -> tags.contains("BookingPrefetchScheduler.") }) {
                            // Failure events get no booking id, unlike the start event above.
                            PrefetchBookingWorker.WORK_TAG, PrefetchBookingWorkerOld.WORK_TAG -> PrefetchBooking(reason = reason)
                            PrefetchUpcomingBookingsWorker.WORK_TAG, PrefetchUpcomingBookingsWorkerOld.WORK_TAG -> PrefetchUpcomingBookings(reason = reason)
                            else -> null
                        }

                        eventProperty?.let { property ->
                            trackingUseCase.trackAnalyticsEventV2(BackgroundSyncErrorEvent, property)
                        }
                    }
            }
            // Every entry is null until the enqueue is stored. After that the collection ends once no request
            // is left unfinished: each one finished, or deleted when a later REPLACE under the same name took it.
            .dropWhile { workInfoList -> workInfoList.all { it == null } }
            .takeWhile { workInfoList -> workInfoList.any { it?.state?.isFinished == false } }
            .launchIn(scope)
    }

    fun schedulePrefetch(reason: PrefetchReason, bookingIds: List<String>) {
        // For ids 12 and 34 the name is work-prefetch-bookings-12-34-and-upcoming; an empty list
        // gives work-prefetch-bookings--and-upcoming, with only the upcoming request in the group.
        val uniqueWorkName = "$WORKER_NAME${bookingIds.joinToString(prefix = "", separator = "-", postfix = "")}-and-upcoming"
        val workRequests = buildList<OneTimeWorkRequest> {
            for (bookingId in bookingIds) {
                val data = workDataOf("BOOKING_ID" to bookingId)
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiresBatteryNotLow(true)
                    .build()
                val bookingWorker =
                    if (assignmentsUseCase.isEnabled(FeatureFlag.ReservationSharingSafety.key)) {
                        OneTimeWorkRequestBuilder<PrefetchBookingWorker>()
                            .addTag(PrefetchBookingWorker.WORK_TAG)
                            .setConstraints(constraints)
                            .setInputData(data)
                            .build()
                    } else {
                        OneTimeWorkRequestBuilder<PrefetchBookingWorkerOld>()
                            .addTag(PrefetchBookingWorkerOld.WORK_TAG)
                            .setConstraints(constraints)
                            .setInputData(data)
                            .build()
                    }

                add(bookingWorker)
            }

            // The upcoming-bookings request always goes last, so the group is never empty, even
            // with no booking ids.
            add(createUpcomingBookingsRequest())
        }

        enqueueWork(reason, uniqueWorkName, workRequests)
    }

    companion object {
        private const val WORKER_NAME = "work-prefetch-bookings-"
        private const val UPCOMING_BOOKINGS_LIMIT = 10
    }

}
