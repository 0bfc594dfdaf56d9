// Library copy of Okio's okio.InflaterSource (readOrInflate, refill, releaseBytesAfterInflate); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

/**
 * Reads deflated bytes from source and yields them inflated. The inflater reads straight from the
 * source's buffer and is ended on close.
 */
class InflaterSource(
  val source: BufferedSource,
  val inflater: Inflater
) : Source {
  constructor(source: Source, inflater: Inflater) : this(source.buffer(), inflater)

  var closed = false

  /**
   * Number of bytes of the source's head segment that were handed to the inflater and not yet
   * skipped from the source.
   */
  var pendingInput = 0



  /**
   * Inflates up to [byteCount] bytes into [sink].
   *
   * @return the number of bytes inflated, which may be zero.
   */
  @Throws(IOException::class)
  fun inflateInto(sink: Buffer, byteCount: Long): Long {
    require(byteCount >= 0) { "byteCount < 0: $byteCount" }
    check(!closed) { "closed" }
    if (byteCount == 0L) return 0L

    try {
      val last = sink.writableSegment(1)
      // Output is capped by both the free space in the tail segment and byteCount. With limit
      // 8000, 192 bytes are free, so byteCount 100 gives 100.
      val inflateCount = (8192 - last.limit).toLong().coerceAtMost(byteCount).toInt()

      // Prepare the inflater with our buffered data.
      if (inflater.needsInput() && !source.exhausted()) {
        val head = source.buffer.head!!
        // The inflater is given the head segment's array in place, so pendingInput records how
        // much of it was handed over.
        pendingInput = head.limit - head.pos
        inflater.setInput(head.data, head.pos, pendingInput)
      }

      // Inflate bytes from the inflater into the byte array.
      val bytesInflated = inflater.inflate(last.data, last.limit, inflateCount)

      // Skip the input the inflater has consumed.
      if (pendingInput != 0) {
        // Bytes consumed are those handed over minus what the inflater still holds. For example,
        // 500 handed over with 120 remaining skips 380.
        val toRelease = pendingInput - inflater.remaining
        pendingInput -= toRelease
        source.skip(toRelease.toLong())
      }

      when {
        bytesInflated > 0 -> {
          last.limit += bytesInflated
          sink.size += bytesInflated.toLong()
          return bytesInflated.toLong()

        }

        // writableSegment may have added an empty tail. It is removed so the sink holds no empty
        // segment.
        last.pos == last.limit -> {
          // We allocated a tail segment, but didn't end up needing it. Recycle!
          sink.head = last.pop()
          SegmentPool.recycle(last)
          return 0L
        }

        else -> return 0L
      }
    } catch (e: DataFormatException) {
      throw IOException(e)
    }
  }

  override fun read(sink: Buffer, byteCount: Long): Long {
    while (true) {
      val readCount = inflateInto(sink, byteCount)
      if (readCount > 0) {
        return readCount
      }

      // Zero output with a finished inflater, or one waiting for a dictionary, ends the stream.
      if (inflater.finished() || inflater.needsDictionary()) {
        return -1L
      }

      // The inflater wants more input but none is left, so the data is truncated.
      if (source.exhausted()) {
        throw EOFException("source exhausted prematurely")
      }
    }
  }

  override fun timeout(): Timeout = source.source.timeout()

  override fun close() {
    if (closed) return
    // end() frees the inflater's native memory. It runs once, guarded by closed.
    inflater.end()
    closed = true
    source.close()
  }
}
