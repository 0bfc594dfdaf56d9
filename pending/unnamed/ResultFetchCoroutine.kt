/*
 * Runs the chain for the fetcher and collects its flow through a wrapper that forwards to the
 * collector and records into a shared reference. Only when a value was recorded does it run the
 * chain again with the fallback fetcher's request and emit that single result.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ResultFetchCoroutine(
    val receiver: FallbackTransformer,
    val responseFetcher: CacheResponseInterceptor,
) : suspend (ResultCollector) -> Unit {
    override suspend fun invoke(collector: ResultCollector) {
        val firstResult = Ref.ObjectRef<Any?>()
        val flow = receiver.performGetChainResult(responseFetcher)
        val recorder = ResultRecorder(firstResult, null)
        FlowOps.ensureActive(collector)
        val forwarder = CollectorForwarder(collector, firstResult, 2)
        flow.collect(CombinedCollector(18, forwarder, recorder))
        // Nothing more to fetch when the first pass recorded no value
        if (firstResult.element == null) {
            return
        }
        val failResponseFetcher = responseFetcher.failResponseFetcher()
        runtimeFieldProvider.checkPresent(failResponseFetcher)
        val response =
            FlowOps.awaitSingle(receiver.performGetChainResult(failResponseFetcher.request)) as ResponseType
        collector.emit(response)
    }
}
