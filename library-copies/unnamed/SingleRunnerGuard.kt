// Library copy of androidx.paging SingleRunner.Holder; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlinx.coroutines.Job

/**
 * Keeps at most one recorded job per guard, chosen by priority; every read and write of activeJob
 * and activePriority happens between mutex.lock() and the finally block.
 */
class SingleRunnerGuard(
    val singleRunner: MultiRoleHandler2,
    val replaceWaiting: Boolean,
) {
    var activeJob: Job? = null
    var activePriority: Int = 0
    val mutex: ContinuationState = MutexFactory.create()

    /**
     * Clears activeJob only when the finishing job is the one recorded, so a job that was already
     * replaced cannot clear its successor.
     */
    suspend fun run(job: Job) {
        this.mutex.lock()
        try {
            if (job === activeJob) {
                activeJob = null
            }
        } finally {
            this.mutex.setOwner(null)
        }
    }

    suspend fun tryAcquire(
        priority: Int,
        existingJob: Job,
    ): Boolean {
        mutex.lock()
        try {
            val previous = activeJob
            val shouldCancel =
                if (previous != null && previous.isActive) {
                    // The running job stays when its priority is higher, or equal without
                    // replaceWaiting; for example, active 2 and new 2 with replaceWaiting true
                    // cancels the old job and waits for it.
                    if (activePriority < priority || activePriority == priority && replaceWaiting) {
                        true
                    } else {
                        false
                    }
                } else {
                    true
                }
            if (!shouldCancel) {
                return false
            } else {
                if (previous != null) {
                    previous.cancel(CancelledIsolatedRunnerException(singleRunner))
                }
                if (previous != null) {
                    previous.join()
                }
                activeJob = existingJob
                activePriority = priority
                return true
            }
        } finally {
            mutex.setOwner(null)
        }
    }
}
