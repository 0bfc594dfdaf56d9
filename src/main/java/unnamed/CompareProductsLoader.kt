/*
 * Reloads all compared products: it clears the shared results list, starts one async request per
 * product id on the IO dispatcher, waits for all of them, then publishes a view state with the
 * results sorted by the owner's current product order. When the counts of results and ids differ,
 * the state is flagged, and an error is logged and tracked in analytics along with whether this
 * load was a retry.
 */
package unnamed

import kotlinx.coroutines.awaitAll

class CompareProductsLoader(
    val results: ArrayList<Any?>,
    val productIds: ArrayList<String?>,
    val owner: CompareViewModel,
    val retry: Boolean,
) {

    suspend operator fun invoke(scope: TaskScope) {
        val s = owner.connectivity
        results.clear()

        val deferred = productIds.map { id ->
            Coroutines.startAsync(scope, AppDispatchers.io, ReqRunner(owner, id, results, null, 11), 2)
        }

        deferred.awaitAll()
        // Example: three ids and two results give mismatch true, which also marks the published
        // state.
        val mismatch = results.size != productIds.size

        // The state's callback reloads with retry set to true.
        owner.viewState.updateState(
            null,
            CompareViewState(
                false,
                mismatch,
                s.isEnabled(),
                results.sortedWith(SpanComparator(owner.productOrder.currentIds()) { (it as CompareViewData).productCode }) as List<CompareViewData>,
                { owner.loadProducts(true) }
            )
        )

        if (mismatch) {
            val t: Throwable = IllegalStateException("results.size != productIds.size")
            Logger2.logError(
                "\n                Causes error screen.\n                isConnectionOffline: ${!s.isEnabled()}\n            ",
                8,
                "CompareViewModel",
                t
            )

            val analytics = owner.analytics
            // Falls back to the class name when the exception has no message.
            val detail = t.message ?: t.javaClass.name
            analytics.trackEvent(
                AnalyticsErrorScreenView(
                    detail,
                    analytics.errorType(t, s.isEnabled()),
                    retry,
                    analytics.errorCode(t)
                )
            )
        }
    }
}
