/*
 * Presents either a Source4 guarding another Source, or an InputStream paired with a Timeout, as
 * one okio Source, with the private type tag choosing which: 0 for the Source4 pair, 1 for the
 * stream. Each override branches on that tag and casts the untyped fields back to what the
 * matching constructor stored.
 */
package unnamed

import java.io.IOException
import java.io.InputStream
import okio.Source
import okio.Timeout

internal class `SourceAdapter` private constructor(private val type: Int, private val `in`: Any, private val `source`: Any) : Source {
  public constructor(input: InputStream, timeout: Timeout) : this(1, input, timeout)

  public constructor(asyncTimeout: Source4, source: Source) : this(0, asyncTimeout, source)

  public override fun read(sink: Buffer2, byteCount: Long): Long {
    when(this.type) {
    0 -> {
    val asyncTimeout = this.`in` as Source4
    val timeoutSource = this.`source` as Source
    asyncTimeout.enter()
val read = try {
try {
timeoutSource.read(sink, byteCount)
} catch(e: IOException) {
// An IOException is replaced by the timeout exception, carrying it as cause, when exit reports
// that the deadline passed.
throw if(asyncTimeout.exit()) asyncTimeout.`access$newTimeoutException`(e) else e
}
} catch(e: Throwable) {
asyncTimeout.exit()
throw e
}
// After a normal read, a passed deadline discards the result and throws a timeout exception with
// no cause.
if(asyncTimeout.exit()) throw asyncTimeout.`access$newTimeoutException`(null)
return read
}

else -> {
if(byteCount == 0L) return 0L
if(byteCount < 0L) {
    throw IllegalArgumentException("byteCount < 0: ${byteCount}".toString())
}
try {
    val timeout =  this.`source` as Timeout
    timeout.throwIfReached()
    val tail = sink.writableSegment(minimumCapacity = 1)
    // Copies no more than the free room in the tail segment: with limit 8000 and byteCount 500, at
    // most 192 bytes are copied.
    val maxToCopy = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()
    val bytesRead = (this.`in` as java.io.InputStream).read(tail.data, tail.limit, maxToCopy)
    if(bytesRead == -1) {
        // At end of stream an empty tail segment is unlinked from the sink and recycled.
        if(tail.pos == tail.limit) {
            sink.head = tail.pop()
            SegmentPool.recycle(segment = tail)
        }
        return -1L
    }
    tail.limit += bytesRead
    sink.size += bytesRead
    return bytesRead.toLong()
} catch(e: AssertionError) {
    if(SocketErrors.isAndroidGetsocknameError(e)) throw IOException(e)
    throw e
}
}
}
  }

  public override fun timeout(): Timeout = when(this.type) {
  0 -> `in` as Source4
  else -> `source` as Timeout
}

  public override fun close() {
    when(this.type) {
    0 -> {
    val asyncTimeout = this.`in` as Source4
    val timeoutSource = this.`source` as Source
    asyncTimeout.enter()
try {
try {
timeoutSource.close()
} catch(e: IOException) {
throw if(asyncTimeout.exit()) asyncTimeout.`access$newTimeoutException`(e) else e
}
} catch(e: Throwable) {
asyncTimeout.exit()
throw e
}
if(asyncTimeout.exit()) throw asyncTimeout.`access$newTimeoutException`(null)
}

else -> (this.`in` as java.io.InputStream).close()
}
  }

  public override fun toString() = when(this.type) {
  0 -> "AsyncTimeout.source(${this.source})"
  else -> "source(${this.`in`})"
}
}
