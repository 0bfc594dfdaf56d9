// Library copy of okio's Timeout.NONE (okio.Timeout.Companion's anonymous no-op timeout); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit

import okio.Timeout

/**
 * Ignores any timeout or deadline set on it, and throwIfReached never throws.
 */
class NoOpTimeout : Timeout() {
  override fun timeout(timeout: Long, unit: TimeUnit): Timeout {
    return this
  }

  override fun deadlineNanoTime(deadlineNanoTime: Long): Timeout {
    return this
  }

  @Throws(IOException::class)
  override fun throwIfReached() {
  }
}
