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
