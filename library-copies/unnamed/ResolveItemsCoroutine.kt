// Library copy of the InMobile device-security SDK's item resolution step (each data identifier resolved through its AppInventory under the provider's lock, DEFAULT without a provider; the SDK's Koin module ModuleInitLambda registers that inventory; only the GroupedResultsLoader copy built it); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ResolveItemsCoroutine(
    private val scope: ProviderRegistration?,
    private val items: List<DataIdentifier>,
    private val resolver: AppInventory
) {
    suspend fun resolve(): List<Pair<DataIdentifier, ItemResolution>> {
        // Without a scope, every item resolves to DEFAULT and no lock is taken; empty items give
        // an empty list.
        if (scope == null) {
            return items.map { dataId ->
                dataId to ItemResolution.DEFAULT
            }
        }

        val store = scope.dispatch(72453) as SuspendableLock
        // Suspends until the lock is held, so only one resolve runs against this store at a time.
        store.lockSuspending()
        return try {
            // The static dispatcher takes the resolver first and the continuation last.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                AppInventory.dispatch(
                    74756,
                    resolver,
                    items,
                    scope.dispatch(81654) as ProviderSettings,
                    continuation
                )
            } as List<Pair<DataIdentifier, ItemResolution>>
        } finally {
            // Clears the owner in finally, so the lock is released on success, failure or
            // cancellation.
            store.setOwner(null)
        }
    }
}
