/*
 * Exposes a SuspendExecutor and a suspending collect that takes a two-argument callback.
 */
package unnamed

interface SuspendableDataSource {
    val data: SuspendExecutor

    suspend fun collectData(block: (Any?, Any?) -> Any?): Any?
}
