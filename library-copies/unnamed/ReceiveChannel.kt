// Library copy of kotlinx-coroutines channels.ReceiveChannel; its callers import the library's interface, out of the build: the build uses the library itself.
package unnamed

import java.util.concurrent.CancellationException

import kotlin.coroutines.jvm.internal.SuspendLambda

public interface ReceiveChannel<E> {
    /**
     * cause defaults to null, so cancel() can be called without a reason.
     */
    public fun cancel(cause: CancellationException? = null)
    public suspend fun receive(): E
    public fun onReceive(): SelectClause1<E>
    public operator fun iterator(): ChannelIterator<E>
    public fun consumeEach(block: SuspendLambda): Any?
    public val isEmpty: Boolean
    public fun poll(): E?
}
