/*
 * A function object that always returns the same fixed incremental-snapshot log message.
 */
package unnamed

object IncrementalSnapshotLog : () -> String {

    override fun invoke(): String = "Processing an incremental snapshot."
}
