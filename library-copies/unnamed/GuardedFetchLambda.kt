// Library copy of Room's InvalidationTracker table-change flow step (adds the observed tables, refreshes them on the database context, collects invalidations, removes the tables when done); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

internal suspend fun fetchWithGuard(
    source: InvalidationSource,
    tableIds: IntArray,
    emitInitialState: Boolean,
    tableNames: Array<String>,
    collector: ChangeCollector,
) {
    // The first observer of these tables refreshes the observed set.
    if (source.observedTables.onAdded(tableIds)) {
        val context = resolveCoroutineContext(source.database, false)
        withContext(context) { source.refreshObservedTables() }
    }
    try {
        // Carries the last seen value between emissions and starts as null.
        val previous = Ref.ObjectRef<Any?>()
        source.invalidations.collect(
            TableChangeCollector(previous, emitInitialState, collector, tableNames, tableIds),
        )
    } finally {
        // Runs however collection ends, including cancellation, to balance the earlier onAdded.
        source.observedTables.onRemoved(tableIds)
    }
}
