/*
 * Links a loader's paging source to its holder's invalidation tracker: one function passes a
 * table-change flow, without an initial emission, to a handler, and the other invalidates the
 * source when the tables changed.
 */
package unnamed

suspend fun fetchTablesChanged(loader: PagingSourceLoader) {
    loader.holder.invalidationTracker.createFlow(*loader.tables, emitInitialState = false).execute(MultiActionHandler(loader, 17))
}

suspend fun invalidateIfTablesChanged(loader: PagingSourceLoader) {
    val tracker = loader.holder.invalidationTracker
    val tables = loader.tables
    if (tracker.tableInfoHelper.checkUpdatedTable(tables.copyOf(), tracker.refreshRunnable, tracker.syncRunnable)) {
        loader.pagingSource.invalidate()
    }
}
