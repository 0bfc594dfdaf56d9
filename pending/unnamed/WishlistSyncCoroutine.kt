/*
 * Runs one of two jobs for a TrackingLifecycleObserver. Mode 0 waits one second and then, if the
 * observer is still not resumed, passes an AppOpenAction with null arguments to handleDeepLink.
 * Any other mode watches the repository state.
 */
package unnamed

class WishlistSyncCoroutine(private val lifecycleObserver: TrackingLifecycleObserver, private val mode: Int) {
    suspend fun run() {
        when (mode) {
            0 -> {
                delay(timeMillis = 1000)
                if (!lifecycleObserver.isResumed) {
                    lifecycleObserver.trackingUseCase.handleDeepLink(AppOpenAction(null, null))
                }

            }
            else -> {
                // Throws ClassCastException if primary is not a TrackingRepository.
                val state = (lifecycleObserver.trackingUseCase.primary as TrackingRepository).state
                val distinctStates = MappedFlow(ReadOnlyState(state), 23).distinctUntilChanged()
                ObservedFlow(9, distinctStates, lifecycleObserver)
                    .onCompletion(FlowStepAction(lifecycleObserver, null, 17))
                    .collectLatest(FlowCollectorAction(lifecycleObserver, 25))
            }
        }
    }

}
