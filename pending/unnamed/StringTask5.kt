/*
 * Ignores the scope and returns source.stringTask2 for the stored purchaseSnapshotId on every
 * call.
 */
package unnamed

class StringTask5(
    private val source: BookingSource,
    private val purchaseSnapshotId: String,
) : suspend (TaskScope) -> Any? {

    override suspend fun invoke(scope: TaskScope): Any? = source.stringTask2(36827, purchaseSnapshotId)
}
