package unnamed

import kotlin.time.TimeSource

class FeaturesViewModel2(
    private val featuresUseCase: FeaturesUseCase,
    private val trackingUseCase: TrackingUseCase,
    dispatchersProvider: DispatchersProvider
) : Startable {
    private val scope = createScope(getEmptyState() + Dispatchers3.scheduler)

    private var startTime: TimeSource.Monotonic.ValueTimeMark? = null

    /**
     * Each call launches another coroutine in scope, so calling this again runs the block again.
     */
    override fun init() {
        scope.launch(block = SharedSuspendLambda(this, 22))
    }
}
