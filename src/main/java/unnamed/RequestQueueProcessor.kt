/*
 * Sends queued exposures through writeToCache on a background scope. ensureRunning starts a
 * processQueue job unless one is still active. It first rebuilds the scope when the scope's Job is
 * no longer active. The signalChannel lock serialises these starts, and the requestChannel lock
 * keeps queue passes from overlapping.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RequestQueueProcessor(
    private val queue: ExposureSink,
    private val provider: NormalizedCacheGateway,
    private val coroutineDispatcher: CoroutineDispatcher
) {
    private var scope: CoroutineScope = CoroutineScope(coroutineDispatcher + SupervisorJob())
    private var job: Job? = null

    private val requestChannel: Mutex = Mutex()
    private val signalChannel: Mutex = Mutex()

    /**
     * Makes one pass over a snapshot from getAll. Entries that need a retry stay queued until a
     * later ensureRunning call.
     */
    private suspend fun processQueue() {
        requestChannel.withLock {
            queue.getAll().forEach {
                when (executeRequest(it.pending)) {
                    is ExposureDelivered -> queue.remove(it)
                    is ExposureDiscarded -> queue.remove(it)
                    is ExposureRetry -> {}
                }
            }
        }
    }

    // Any failure other than a discarded one keeps the exposure queued for another attempt.
    suspend fun executeRequest(pendingExposure: PendingExposure): ExperimentAssignmentsError {
        return try {
            val response = provider.writeToCache(
                pendingExposure.assignmentsRequest.toAssignmentsPayload(),
                pendingExposure.subjectId,
                pendingExposure.keys,
                pendingExposure.exposedAt,
                pendingExposure.skipLogging
            )

            // A null failure means delivered, even when failureDiscard is true. A failure with
            // failureDiscard null or false means retry.
            when {
                response.failure == null -> ExposureDelivered
                response.failureDiscard == true -> ExposureDiscarded
                else -> ExposureRetry
            }
        } catch (e: Exception) {
            ExposureRetry
        }
    }

    suspend fun ensureRunning() {
        signalChannel.withLock {
            // Launching in a scope whose Job is cancelled would never run, so a fresh scope
            // replaces it.
            scope.takeIf { it.coroutineContext[Job]?.isActive != true }
                ?.apply { scope = CoroutineScope(coroutineDispatcher + SupervisorJob()) }
            // Returns from ensureRunning and leaves the running job alone.
            job?.takeIf { it.isActive }
                ?.run { return }

            job = scope.launch { processQueue() }
        }
    }
}
