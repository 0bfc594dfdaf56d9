package unnamed

/** The store of the user's visits that EventRecorder3 records into and flushes (CatalogSyncRepository). */
interface CatalogSync {
    suspend fun storeAndPrune(record: UserActivityRecord)

    suspend fun refreshSyncedItems()
}
