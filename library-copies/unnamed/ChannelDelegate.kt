// Library copy of Apollo Kotlin 3's internal ChannelWrapper (a Channel delegate whose own close handler runs once when close succeeds); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Forwards every channel operation to [delegate]; [onCloseHandler] is invoked when [close] succeeds
 * and is cleared after every close attempt.
 */
class ChannelDelegate : SendReceiveChannel {

    val delegate: ChannelHolder
    var onCloseHandler: ((Throwable?) -> Unit)? = null

    public constructor(wrapped: ChannelHolder) {
        delegate = wrapped
    }

    public override fun trySend(element: Any?): ChannelResult<Any?> {
        return delegate.trySend(element)
    }

    public override fun tryReceive(): ChannelResult<Any?> {
        return delegate.tryReceive()
    }

    public override suspend fun receive(): Any? {
        return delegate.receive()
    }

    /**
     * The handler runs only when closeInternal reports success. It is cleared even after a failed
     * attempt, so it fires at most once and never on a later close.
     */
    public override fun close(cause: Throwable?): Boolean {
        val closed: Boolean = delegate.closeInternal(cause, false)
        if (closed) onCloseHandler?.invoke(cause)
        onCloseHandler = null
        return closed
    }

    public override fun cancel(cause: CancellationException?) {
        delegate.cancel(cause)
    }

    public override suspend fun send(element: Any?) {
        return delegate.send(element)
    }

    public override fun onReceive(): SelectClause {
        return delegate.onReceive()
    }

    public override fun registerSelect(
        select: SuspendLambda
    ): Any? {
        return delegate.registerSelect(select)
    }

    /**
     * This goes straight to delegate and is separate from onCloseHandler, which close invokes
     * itself.
     */
    public override fun invokeOnClose(handler: (Throwable?) -> Unit) {
        delegate.invokeOnClose(handler)
    }

    public override fun isEmpty(): Boolean {
        return delegate.isEmpty()
    }

    /**
     * Each call returns a new iterator over delegate.
     */
    public override fun iterator(): ChannelIterator {
        return ChannelIterator(delegate)
    }
}
