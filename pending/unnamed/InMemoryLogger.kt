package unnamed

import kotlin.time.Clock

class InMemoryLogger : LogSink() {
    private val logBuffer = LogEntryBuffer(8, 0)

    var enabled: Boolean = false

    override fun log(
        severity: Severity,
        message: String,
        tag: String,
        extra: Map<String, Any?>?,
        throwable: Throwable?,
    ) {
        // Off by default, so nothing is buffered until enabled is set.
        if (!enabled) return
        val entry =
            MemoryWriterEntry(
                severity = severity,
                message = message,
                tag = tag,
                throwable = throwable,
                extra = extra,
                timeNow = Clock.System.now().toEpochMilliseconds(),
            )
        // Locking the buffer keeps eviction and insertion from interleaving across threads.
        synchronized(logBuffer) {
            // LinkedHashSet iterates in insertion order, so the first entry is the oldest.
            @Suppress("UNCHECKED_CAST")
            val entries = logBuffer.entries as LinkedHashSet<MemoryWriterEntry>
            // Drops the oldest entry once the buffer is full
            if (entries.size >= BUFFER_SIZE) entries.firstOrNull()?.let { entries.remove(it) }
            entries.add(entry)
        }
    }

    private companion object {
        /**
         * Once 2500 entries are kept, each new log drops the oldest.
         */
        const val BUFFER_SIZE = 2500
    }
}
