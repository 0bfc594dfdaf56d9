/*
 * A channel-backed flow that runs its producer block through the parent builder and then checks
 * the channel. Collection fails if the block returned while the channel still accepted sends.
 * create rebuilds the flow with new context, capacity or overflow settings but keeps the same
 * block, so the check still applies.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.ChannelFlowBuilder
import kotlinx.coroutines.channels.ProducerScope

class CallbackFlowProducer<T>(
    @JvmField val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : ChannelFlowBuilder<T>(block, context, capacity, onBufferOverflow) {
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow,
    ): ChannelFlow<T> = CallbackFlowProducer(block, context, capacity, onBufferOverflow)

    override suspend fun collectTo(scope: ProducerScope<T>) {
        super.collectTo(scope)

        // awaitClose suspends until the channel closes. A block that ends without it leaves the
        // channel open and reaches this throw, after its body has already run.
        if (!scope.isClosedForSend) {
            throw IllegalStateException(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                        "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                        "See callbackFlow API documentation for the details.",
            )
        }
    }
}
