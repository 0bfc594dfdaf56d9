package unnamed

import kotlin.time.TimeSource
import kotlinx.coroutines.launch

class FeaturesViewModel2(
    private val featuresUseCase: FeaturesUseCase,
    private val trackingUseCase: TrackingUseCase,
    dispatchersProvider: DispatchersProvider
) : Startable {
    private val scope = createScope(JobFactory.supervisorJob() + Dispatchers3.scheduler)

    private var startTime: TimeSource.Monotonic.ValueTimeMark? = null

    /**
     * Each call launches another coroutine in scope, so calling this again runs the block again.
     */
    override fun init() {
        scope.launch(block = SharedSuspendLambda(this, 22))
    }
}
