package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class CoroutineChannelHolder(dispatchersProvider: DispatchersProvider) {
    val scope: CoroutineScope3

    val channel: EventChannel

    /**
     * The scope always uses Dispatchers.IO, whatever provider is passed in.
     */
    init {
        this.scope = CoroutineScope(AppHelpers.createEmptyState() + Dispatchers.IO)
        this.channel = ChannelFactory.create(0, 6, null)
    }
}
