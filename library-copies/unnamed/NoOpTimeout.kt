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
