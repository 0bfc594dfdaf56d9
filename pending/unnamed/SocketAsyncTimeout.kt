/*
 * Turns a timeout on the wrapped socket into closing that socket. Close failures are logged
 * instead of rethrown, so the timeout path itself does not fail on them.
 */
package unnamed

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

internal class SocketAsyncTimeout(
    private val socket: Socket,
) : TimeoutBase() {
    override fun newTimeoutException(e: IOException?): IOException {
        // The cause is attached only when one is given, so a null e yields a bare "timeout"
        // exception.
        return SocketTimeoutException("timeout").apply { if (e != null) initCause(e) }
    }

    override fun timedOut() {
        try {
            socket.close()
        } catch (e: Exception) {
            logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
        } catch (e: AssertionError) {
            // Only AssertionErrors that pass isAssertionError() are logged; all others propagate
            // to the caller.
            if (e.isAssertionError()) {
                logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
            } else {
                throw e
            }
        }
    }
}
