/*
 * Wraps each visit in a record stamped with the current time for the repository to store and
 * prune; flushing just triggers the repository's refresh of synced items.
 */
package unnamed

import java.time.OffsetDateTime

/**
 * Records user activity events through the repository.
 */
class EventRecorder3(
    private val repository: CatalogSyncRepository,
) {

    suspend fun recordEvent(entityId: String, event: VisitType) {
        val activity = UserActivityRecord(
            entityId = entityId,
            date = OffsetDateTime.now(),
            visit = event,
        )
        repository.storeAndPrune(activity)
    }

    suspend fun flushEvents() {
        repository.refreshSyncedItems()
    }
}
