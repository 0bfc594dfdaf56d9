/*
 * Runs a suspend action with an optional delay before it and another after it. Both entry points
 * first store the transformed input, and the action receives that in place of the raw value
 * whenever it is non-null. A job started by launchJob blocks new runs from either entry point
 * until it completes.
 */
package unnamed

import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class TimedTask(
    private val launchWithDelays: Long? = null,
    private val endDelay: Long? = null,
    private val transform: ((Any?) -> Any?)? = null,
    private val action: suspend (Any?) -> Result<*>,
) {

    var job: Job? = null
    private var result: Any? = null

    open suspend fun handleEvent(value: Any?): Result<*> {
        result = transform?.invoke(value)
        val currentJob = job
        // A running job means the event is already being handled
        if (currentJob != null && !currentJob.isCompleted) {
            return Result.Empty
        }
        return runWithDelays(value)
    }

    open fun launchJob(scope: CoroutineScope, value: Any?) {
        result = transform?.invoke(value)
        // While a job is still active, this call only replaces the stored transformed value, which
        // the running job reads after its start delay ends.
        if (job == null || job?.isCompleted == true) {
            job = scope.launch { runWithDelays(value) }
        }
    }

    private suspend fun runWithDelays(value: Any?): Result<*> {
        launchWithDelays?.let { delay(it) }
        val result = action(this.result ?: value)
        endDelay?.let { delay(it) }
        return result
    }
}
