/*
 * Records visits to destinations and products in a local cache capped at MAX_VISIT_ENTITIES, and
 * sends them to the server as a visitor profile update. storeAndPrune writes one record and then
 * trims the cache. refreshSyncedItems reads every cached item, sends the product and destination
 * visits in one mutation, then clears the cache. Reads go through cacheProvider.loadAllItems,
 * while writes and removals go through visitsCache().
 */
package unnamed

import com.apollographql.apollo.api.Optional

class CatalogSyncRepository(
    private val apolloService: ApolloService,
    private val errorHandlerProvider: ErrorHandlerProvider,
    private val cacheProvider: MultiRoleHolder
) : CatalogSync {
    private companion object {
        private val syncedTypes = listOf(EntityType.DESTINATION, EntityType.PRODUCT)
        private const val MAX_VISIT_ENTITIES = 50
    }

    override suspend fun storeAndPrune(record: UserActivityRecord) {
        // Visits of any type outside syncedTypes, such as ATTRACTION, are dropped here without
        // being cached.
        if (record.visit in syncedTypes) {
            record.storeInVisitsCache()
            pruneVisitsCache()
        }
    }

    private suspend fun UserActivityRecord.storeInVisitsCache() {
        val kind = when (visit) {
            EntityType.DESTINATION -> ActivityKind.DESTINATION
            EntityType.PRODUCT -> ActivityKind.PRODUCT
            EntityType.ATTRACTION -> ActivityKind.ATTRACTION
        }
        // Entries are keyed by entityId.
        visitsCache().put(
            entityId,
            UserActivity(entityId, date, kind)
        )
    }

    // Removes every cached entry past the first MAX_VISIT_ENTITIES
    private suspend fun pruneVisitsCache() {
        val all = cacheProvider.loadAllItems()
        if (all.size > MAX_VISIT_ENTITIES) {
            // For example, with 53 items, indices 50 to 52 are removed, which leaves 50.
            val stale = all.subList(MAX_VISIT_ENTITIES, all.size)
            stale.forEach { e ->
                visitsCache().remove(e.entityId)
            }
        }
    }

    override suspend fun refreshSyncedItems() {
        val data = cacheProvider.loadAllItems()
        // When there is nothing cached, no mutation is sent and the clear step is skipped.
        if (data.isEmpty()) return
        val input = UpdateVisitorProfileInput(
            productVisits = Optional.Present(data.filter { it.visit == ActivityKind.PRODUCT }
                    .map(UserActivity::toTrackingInfo)),
            destinationVisits = Optional.Present(data.filter { it.visit == ActivityKind.DESTINATION }
                    .map(UserActivity::toTrackingInfo))
        )
        val mutation = UpdateVisitorProfileMutation(input)
        val delegate = ErrorHandlerCallback(errorHandlerProvider, 20)
        // collect suspends until the response flow finishes. If it throws, the clear below does
        // not run and the cached visits remain for the next attempt.
        apolloService.execute(mutation, delegate).collect(ResponseMappingCollector(UpdateActivityErrorCollector(this), 16))
        visitsCache().clear()
    }

    // The user activity store's cache, which MultiRoleHolder builds on first use.
    private fun visitsCache() = (cacheProvider.secondary as Lazy<*>).value as DualTierCache
}

private fun UserActivity.toTrackingInfo() = VisitorTrackingInfoInput(entityId, date)
