/*
 * A parameterless function object that always returns a fixed log line.
 */
package unnamed

object SnapshotLogMessage : () -> Any {
    override fun invoke(): String = "Processing a full snapshot."
}
