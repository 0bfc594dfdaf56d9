/*
 * Builds two rendezvous channels and starts background work on a scope made of a fresh Job and
 * Dispatchers.IO, passing this object to the launched lambda.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers

class ReviewsViewModel(
    val reviewsNetworkProviderFactory: NetworkDependencies2,
    val blockReviewerCacheProvider: ReviewerInfoFetcher,
    dispatchersProvider: DispatchersProvider,
) {

    val reviewsChannel: Channel<Any?>
    val reviewerChannel: Channel<Any?>

    init {
        val job = Job()
        val defaultDispatcher = Dispatchers.Default
        val coroutineScope = CoroutineScope(job + Dispatchers.IO)
        // Capacity 0 makes a rendezvous channel: each send suspends until a receiver takes the
        // value.
        reviewsChannel = Channel<Any?>(0)
        reviewerChannel = Channel<Any?>(0)
        // Starts the background work on a scope owned by this object
        CoroutineLauncher.start(coroutineScope, null, null, DispatchingSuspendLambda7(this, null, 23), 3)
    }
}
