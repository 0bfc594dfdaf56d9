package unnamed

import kotlinx.coroutines.CoroutineScope

// Failures of the block and of the wait are caught and not rethrown.
class TimedRunLambda(
    val block: suspend (ResponseHolder2) -> Unit,
    val source: ResponseHolder2,
    val mode: Int,
) {
    /**
     * Mode 0 returns the block's Result. Every other mode runs the block, waits for the task, and
     * returns Unit.
     */
    suspend fun run(scope: CoroutineScope): Any? {
        return if (mode == 0) {
            runCatching {
                block(source)
            }
        } else {
            run {
                runCatching {
                    block(source)
                }
                runCatching {
                    // The limit is the largest Long value, and the wait runs even when the block
                    // failed.
                    TimeoutUtils.awaitWithTimeout(source.getTask(), Long.MAX_VALUE)
                }
                Unit
            }
        }
    }
}
