/*
 * Loads a set through FetchDependencies.loadSet by way of a SuspendableProcessor. The result is an
 * empty set when the processor reports enabled or when the load throws SQLException.
 */
package unnamed

import android.database.SQLException

internal class FetchSetLambda(private val owner: FetchDependencies) {

    suspend fun fetchCase(source: DelegatingSource2): Any {
        return this.owner.loadSet(source)
    }

    suspend fun probeCase(cp: SuspendableProcessor): Set<Any?> {
        if (cp.isEnabled()) {
            return emptySet()
        }
        return try {
            val any = cp.process(Scheduler.IMMEDIATE) { fetchCase(it) }
            any as Set<Any?>
        } catch (sql: SQLException) {
            emptySet()
        }
    }
}
