// Library copy of okio's internal FixedLengthSource (okio.internal, used by its zip file system: caps and checks the bytes read from a delegate); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import java.io.IOException

/**
 * A source that requires exactly [expectedLength] bytes to have been read once the delegate is exhausted.
 *
 * @param[delegate] Data source to decorate.
 * @param[expectedLength] Exact number of bytes expected to be read.
 * @param[strict] If true, reads are capped so that no more than [expectedLength] bytes are requested in total.
 * An [IOException] is thrown if more bytes arrive, or if the delegate ends before [expectedLength] bytes.
 */
internal class FixedLengthSource(
  delegate: Source,
  private val expectedLength: Long,
  private val strict: Boolean
) : ForwardingSource(delegate) {

  private var totalBytesRead = 0L

  override fun read(sink: Buffer2, byteCount: Long): Long {
    val bytesToRead = when {
      // Once past the expected length, the delegate is asked for zero bytes.
      totalBytesRead > expectedLength -> 0L

      strict -> {
        val max = expectedLength - totalBytesRead
        when (max) {
          // In strict mode, reaching exactly the expected length reports end of stream without
          // reading the delegate.
          0L -> return -1
          else -> minOf(byteCount, max)
        }
      }

      else -> byteCount
    }

    return super.read(sink, bytesToRead).also { bytesRead ->
      if (bytesRead != -1L) {
        totalBytesRead += bytesRead
      }

      // Throws when the delegate ends short or when the total goes past expectedLength.
      if (totalBytesRead < expectedLength && bytesRead == -1L || totalBytesRead > expectedLength) {
        if (bytesRead > 0 && totalBytesRead > expectedLength) {
          // The trim point is the sink size minus the overshoot: expected 10, total 13 and a sink
          // of 8 bytes gives 5.
          val trim = sink.size - (totalBytesRead - expectedLength)
          Buffer2().run {
            copyFrom(sink)
            sink.write(this, trim)
            this.clear()
          }
        }

        throw IOException("expected $expectedLength bytes but got $totalBytesRead")
      }
    }
  }
}
