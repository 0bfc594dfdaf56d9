/*
 * Holds an IO-dispatcher coroutine scope with its own Job, and a zero-capacity rendezvous channel
 * in which each send waits for a receiver.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel

class CoroutineChannelHolder(dispatchersProvider: DispatchersProvider) {
    val scope: CoroutineScope

    val channel: Channel<Any?>

    init {
        this.scope = CoroutineScope(Job() + Dispatchers.IO)
        this.channel = Channel<Any?>(0)
    }
}
