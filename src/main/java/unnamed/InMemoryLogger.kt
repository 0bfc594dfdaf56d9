/*
 * Keeps up to BUFFER_SIZE recent log entries in memory while enabled, each stamped with the
 * current epoch milliseconds. The LinkedHashSet keeps insertion order, so its first element is the
 * oldest and is the one removed.
 */
package unnamed

import kotlin.time.Clock
import kotlin.time.ExperimentalTime

@OptIn(ExperimentalTime::class)
class InMemoryLogger : LogSink() {
    val logBuffer = LinkedHashSet<MemoryWriterEntry>()

    var enabled: Boolean = false

    override fun log(
        severity: Severity,
        message: String,
        tag: String,
        extra: Map<String, Any?>?,
        throwable: Throwable?,
    ) {
        // Starts disabled, so calls record nothing until enabled is set.
        if (!enabled) return
        val entry =
            MemoryWriterEntry(
                severity = severity,
                message = message,
                tag = tag,
                throwable = throwable,
                additionalInfo = extra,
                timestamp = Clock.System.now().toEpochMilliseconds(),
            )
        // Removal and add happen under one lock, so concurrent calls stay within the limit.
        synchronized(logBuffer) {
            val entries = logBuffer
            // Drops the oldest entry once the buffer is full
            if (entries.size >= BUFFER_SIZE) entries.firstOrNull()?.let { entries.remove(it) }
            entries.add(entry)
        }
    }

    private companion object {
        const val BUFFER_SIZE = 2500
    }
}
