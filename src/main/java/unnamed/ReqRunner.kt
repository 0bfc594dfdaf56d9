package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * One request of the compare load (CompareProductsLoader, kind 11): [productCode]'s product through the product query,
 * its column added to [results]. A product that gives no result adds nothing (logged), which the load shows as the
 * error screen; cancellation is rethrown.
 */
class ReqRunner(
    private val owner: CompareViewModel,
    private val productCode: String?,
    private val results: ArrayList<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val column = try {
            owner.productsUseCase.fetchProduct(productCode.orEmpty()).first().toCompareViewData()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            AppLog.logError("CompareViewModel", e)
            return
        }
        // The requests run side by side on the io dispatcher: one at a time adds to the shared list.
        synchronized(results) { results.add(column) }
    }
}
