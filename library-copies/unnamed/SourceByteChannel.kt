// Library copy of Ktor's io.ktor.utils.io SourceByteReadChannel (a kotlinx-io Source exposed as a ByteReadChannel, closed through a close token); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.InternalAPI
import kotlinx.io.Source
import java.io.IOException

/**
 * Exposes a kotlinx-io Source as a Ktor ByteReadChannel.
 */
@OptIn(InternalAPI::class)
class SourceByteChannel(private val source: Source) : ByteReadChannel {
    /**
     * When non-null the channel is closed for reads.
     */
    @Volatile
    private var closed: k44? = null

    override val closedCause: Throwable?
        get() = closed?.a(j44.b)

    override fun cancel(cause: Throwable?) {
        // Only the first cancellation is kept; later causes are ignored.
        if (closed != null) return
        source.close()
        // Wraps the cause in an IOException and keeps its message when there is one.
        closed = k44(IOException(cause?.message ?: "Channel was cancelled", cause))
    }

    /**
     * Returns the buffer for consuming, or throws if the channel is closed.
     */
    override val readBuffer: Source
        get() {
            closedCause?.let { cause -> throw cause }
            return source
        }

    override suspend fun awaitContent(min: Int): Boolean {
        closedCause?.let { cause -> throw cause }
        // False when the source ends before min bytes are available.
        return source.request(min.toLong())
    }

    override val isClosedForRead: Boolean
        get() = source.exhausted()
}
