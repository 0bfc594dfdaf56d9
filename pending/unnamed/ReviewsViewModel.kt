package unnamed

import kotlinx.coroutines.channels.Channel

class ReviewsViewModel(
    val reviewsNetworkProviderFactory: NetworkDependencies2,
    val blockReviewerCacheProvider: ReviewerInfoFetcher,
    dispatchersProvider: DispatchersProvider,
) {

    val reviewsChannel: Channel<Any?>
    val reviewerChannel: Channel<Any?>

    init {
        val job = JobFactory.create()
        val defaultDispatcher = DefaultDispatchers.current
        // Each instance gets a fresh job, so its scope is not shared with other instances.
        val coroutineScope = ScopeFactory.create(job + BackgroundDispatcher.instance)
        // Both channels are created with identical arguments.
        reviewsChannel = Channel<Any?>(0)
        reviewerChannel = Channel<Any?>(0)
        // Starts the background work on a scope owned by this object
        CoroutineLauncher.start(coroutineScope, null, null, DispatchingSuspendLambda7(this, null, 23), 3)
    }
}
