// Library copy of the InMobile device-security SDK's grouped results loader (each provider group resolved in its own async over its AppInventory, which the SDK's Koin module ModuleInitLambda registers; results flattened); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class GroupedResultsLoader(
    private val groups: LinkedHashMap<ProviderRegistration, List<*>>,
    private val appInventory: AppInventory
) {

    // Starts one resolution per group, then awaits them in map order and concatenates the results.
    @Suppress("UNCHECKED_CAST")
    suspend fun load(
        coroutineScope: CoroutineScope
    ): List<Any?> {
        // Every async job starts before any await, so the groups resolve concurrently. Results
        // keep the map's insertion order, and the first failing await throws out of load.
        return groups.map { entry ->
            coroutineScope.async(
                block = ResolveItemsCoroutine(
                    entry.key,
                    entry.value,
                    appInventory,
                    null
                ) as suspend CoroutineScope.() -> List<Any?>
            )
        }.flatMap { it.await() }
    }
}
