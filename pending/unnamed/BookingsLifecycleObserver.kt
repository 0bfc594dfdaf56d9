package unnamed

import android.content.Context

class BookingsLifecycleObserver(
    val context: Context,
    val bookingsUseCase: ServiceHolder,
    val featuresUseCase: TaggedHolder2,
    val contactCsUseCase: AppServiceHolder,
    dispatchersProvider: DispatchersProvider
) : StartObserver {

    /**
     * Each observer instance owns its own channel and scope.
     */
    val eventChannel = ChannelFactory.create(0, 7, null)

    val scope = ScopeFactory.create(
        JobFactory.newJob() + SharedDispatcher.dispatcher
    )

    override fun onStart(owner: LifecycleHost) {
        // The launched work lives as long as scope's job, not the lifecycle owner.
        CoroutineLauncher.launch(scope, null, null, StepSuspendLambda(this, null, 11), 3)
    }
}
