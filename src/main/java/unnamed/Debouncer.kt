package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs [action] with the last value submitted once [delayMillis] has passed without a newer one
 * (ServiceHolder's navigation role submits each navigation request here).
 */
class Debouncer(
    private val delayMillis: Long,
    private val action: suspend (Any?) -> Unit,
) {
    private var pending: Job? = null

    /** A value submitted before the delay ends replaces the waiting one. */
    fun submit(scope: CoroutineScope, value: Any?) {
        pending?.cancel()
        pending = scope.launch {
            delay(delayMillis)
            action(value)
        }
    }
}
