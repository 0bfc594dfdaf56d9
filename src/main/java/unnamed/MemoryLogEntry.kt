/*
 * Immutable in-memory log record; toString labels it MemoryEntry.
 */
package unnamed

data class MemoryLogEntry(
  val level: LogLevel,
  val message: String,
  val tag: String?,
  val throwable: Throwable?,
  val timestamp: Long
) {
  override fun toString(): String =
    "MemoryEntry(level=$level, message=$message, tag=$tag, throwable=$throwable, timestamp=$timestamp)"
}
