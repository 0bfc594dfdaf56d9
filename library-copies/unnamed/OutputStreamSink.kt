// Library copy of Okio's OutputStreamSink (OutputStream.sink(): writes segment by segment, recycles consumed segments); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import java.io.OutputStream

class OutputStreamSink(
    private val out: OutputStream,
    private val timeout: Timeout
) : Sink2 {
    override fun close() = out.close()

    override fun flush() = out.flush()

    override fun timeout(): Timeout = timeout

    override fun toString() = "sink($out)"

    override fun write(source: Buffer2, byteCount: Long) {
        var remaining = byteCount
        // Fails unless byteCount fits within source.size, so head is non-null while bytes remain.
        AppUtilsKt2.checkOffsetAndCount(source.size, 0L, remaining)

        while (remaining > 0) {
            // Checked once per segment, so a long write can stop between segments.
            timeout.throwIfReached()

            val segment = source.head!!
            // Example: remaining 10000 with 8192 readable bytes in the segment writes 8192 now and
            // the rest from the next one.
            val toWrite = minOf(remaining, (segment.limit - segment.pos).toLong()).toInt()
            out.write(segment.data, segment.pos, toWrite)

            segment.pos += toWrite
            remaining -= toWrite
            source.size -= toWrite

            // A fully read segment is unlinked first, then returned to the pool.
            if (segment.pos == segment.limit) {
                source.head = segment.pop()
                SegmentPool.recycle(segment)
            }
        }
    }
}
