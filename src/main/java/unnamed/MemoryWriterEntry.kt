/*
 * Holds one logged event: severity, message and timestamp, plus optional context fields.
 */
package unnamed

data class MemoryWriterEntry(
    val severity: Severity,
    val message: String,
    val tag: String?,
    val throwable: Throwable?,
    val additionalInfo: Map<*, *>?,
    val timestamp: Long
)
