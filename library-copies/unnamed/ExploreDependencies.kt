// Library copy of okio's JvmSocket (Socket.asOkioSocket: ExploreDependencies kind 18, its okio Socket supertype SocketCarrier, cancel, sink/source and toString; nothing in the app builds an ExploreDependencies from a Socket), out of the build: the build uses the library itself.
package unnamed

import java.io.IOException
import java.net.Socket
import java.util.concurrent.atomic.AtomicInteger

class ExploreDependencies : SocketCarrier {
    override fun cancel() {
        (primary as Socket).close()
    }

    override val sink: ByteSink
        get() = quaternary as SocketSink

    override val source: ByteSource
        get() = tertiary as SocketSource

    override fun toString(): String {
        return when (kind) {
            // Only the socket kind shows the socket; other kinds use the default text.
            18 -> (primary as Socket).toString()
            else -> super.toString()
        }
    }

    /**
     * The source and sink are created here and kept in tertiary and quaternary, which the sink and
     * source properties return.
     */
    @Throws(IOException::class)
    constructor(socket: Socket) {
        kind = 18
        this.primary = socket
        secondary = AtomicInteger()
        tertiary = SocketSource(this)
        quaternary = SocketSink(this)
    }
}
