// ContinuationImpl is internal to the Kotlin runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.velvizo.android.useractivity.work.SyncUserActivityWorker
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for one suspended doWork call on worker; impl is passed to ContinuationImpl as the
 * completion that receives doWork's final result.
 */
class SyncUserActivityWorkerContinuation(@JvmField val worker: SyncUserActivityWorker, impl: ContinuationImpl?) :
    ContinuationImpl(impl) {
    @JvmField
    var result: Any? = null
    /**
     * Resume point of doWork; invokeSuspend sets the sign bit on top of the stored value each time
     * it re-enters.
     */
    @JvmField
    var label: Int = 0
    override fun invokeSuspend(outcome: Any?): Any? {
        // Keeps the value or failure delivered on resume so doWork can read it after re-entry.
        result = outcome
        label = label or Int.MIN_VALUE
        // Re-enters doWork with this continuation
        val doWork: suspend SyncUserActivityWorker.() -> Any? = SyncUserActivityWorker::doWork
        // Runs doWork on the current thread with this continuation and returns its result, or
        // COROUTINE_SUSPENDED if it suspends again.
        return doWork.startCoroutineUninterceptedOrReturn(worker, this)
    }
}
