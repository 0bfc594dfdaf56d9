/*
 * Lazily produces a log message that embeds one numeric value in a text chosen by kind.
 */
package unnamed

import kotlin.jvm.internal.Lambda

// Builds one of several snapshot log messages, chosen by kind
internal class SnapshotLogMessage2(private val value: Long, private val kind: Int) :
    Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // Kinds 0 to 2 pick fixed messages, and any other kind, negative ones included, gives the
        // skip message.
        when (kind) {
            0 -> return "Adding event: size=$value"
            1 -> return "snapshot complete (${value} ms)"
            2 -> return "Processing latency: $value ms"
            else -> return "Skipping snapshot processing since processing latency ($value) > (" +
                "500" +
                ")"
        }
    }
}
