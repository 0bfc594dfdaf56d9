package unnamed

import java.util.concurrent.CancellationException

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.selects.SelectClause1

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
