/*
 * Function object that wraps any cause, null included, in a ClosedWriteChannelException.
 */
package unnamed

import io.ktor.utils.io.ClosedWriteChannelException

internal object ClosedWriteChannelFactory : Function1<Throwable?, ClosedWriteChannelException> {
    override fun invoke(cause: Throwable?): ClosedWriteChannelException =
        ClosedWriteChannelException(cause)
}
