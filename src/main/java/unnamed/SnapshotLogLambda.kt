/*
 * Builds a log message on demand. Kind 0 reports a Result's failure message with the elapsed time.
 * Any other kind reports a CountedKey's key, elapsed time and refCount.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class SnapshotLogLambda(val payload: Any?, val elapsedMs: Long, val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // For a successful Result, e is null, so the message reads "snapshot null @ 120
                // ms" when elapsedMs is 120.
                val e = (payload as Result<*>).exceptionOrNull()
                return "snapshot ${e?.message} @ $elapsedMs ms"
            }
            else -> {
                // Any kind other than 0 needs payload to be a CountedKey, or this cast throws.
                val counted = payload as CountedKey
                return "===== ${(counted).key} - 0ms - ${elapsedMs}ms - 0ms - ${(counted).refCount} snapshots"
            }
        }
    }
}
