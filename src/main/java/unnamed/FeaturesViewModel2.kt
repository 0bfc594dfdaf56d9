package unnamed

import kotlin.time.TimeSource
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers

class FeaturesViewModel2(
    private val featuresUseCase: FeaturesUseCase,
    internal val trackingUseCase: TrackingUseCase,
    dispatchersProvider: DispatchersProvider
) : Startable {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    internal var startTime: TimeSource.Monotonic.ValueTimeMark? = null

    /**
     * Each call launches another coroutine in scope, so calling this again runs the block again.
     */
    override fun init() {
        scope.launch { registerFeatures() }
    }

    /**
     * The features registry: marks the start, waits until the features fetch has finished (a
     * failure counts as finished, ErrorFallbackLambda kind 4), then ElapsedTimeReporter reports
     * the time since the mark.
     */
    private suspend fun registerFeatures() {
        startTime = TimeSource.Monotonic.markNow()
        @Suppress("UNCHECKED_CAST")
        val report = ElapsedTimeReporter(this, null) as suspend (Any?) -> Unit
        val fetched = featuresUseCase.featuresRepository.featureStore.filter { it }
        CatchingFlow(fetched, ErrorFallbackLambda(4)).take(1).onEach(report).collect()
    }
}
