// Library copy of Okio's okio.GzipSink (gzip header, CRC32 of the written bytes, deflate, trailer on close); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import java.util.zip.CRC32
import java.util.zip.Deflater

class GzipSink(sink: SinkTarget) : Sink2 {
    var closed = false
    val bufferedSink = RealBufferedSink(sink)
    /**
     * nowrap = true produces raw deflate with no zlib header or checksum, since gzip supplies its
     * own header and trailer.
     */
    val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
    val deflaterSink = DeflaterSink(bufferedSink, deflater)
    val crc = CRC32()

    init {
        // Gzip header.
        val buffer = bufferedSink.buffer
        buffer.writeShort(0x1f8b)
        buffer.writeByte(8 /* cm: deflate */)
        // No optional fields (name, comment, extra), and mtime is 0.
        buffer.writeByte(0 /* flg */)
        buffer.writeInt(0 /* mtime */)
        buffer.writeByte(0 /* xfl */)
        buffer.writeByte(0 /* os */)
    }

    private fun hash(buffer: Buffer2, byteCount: Long) {
        var segment: Segment? = buffer.head

        var remaining = byteCount
        while (remaining > 0L) {
            val seg = segment!!
            val segmentLength = minOf(remaining, (seg.limit - seg.pos).toLong()).toInt()
            crc.update(seg.data, seg.pos, segmentLength)
            remaining -= segmentLength.toLong()
            segment = seg.next
        }
    }

    override fun write(source: Buffer2, byteCount: Long) {
        if (byteCount < 0L) throw IllegalArgumentException("byteCount < 0: $byteCount")
        if (byteCount == 0L) return

        // The CRC must be taken before the write, because deflaterSink.write consumes those bytes
        // from source.
        hash(source, byteCount)
        deflaterSink.write(source, byteCount)
    }

    override fun flush() {
        deflaterSink.flush()
    }

    override fun timeout(): Timeout {
        return bufferedSink.sink.timeout()
    }

    override fun close() {
        if (closed) return

        // Finish deflating and write the trailer (CRC and input size, little-endian), then
        // release the deflater and close the sink; the first failure is rethrown at the end.
        var thrown = closeAndSuppress(null) {
            deflaterSink.deflater.finish()
            deflaterSink.deflate(false)
            // Gzip stores the trailer little-endian, while the buffer writes big-endian, hence
            // swapEndianness. toInt keeps the low 32 bits, which is the size modulo 2^32 that gzip
            // expects.
            val crcValue = crc.value.toInt()
            check(!bufferedSink.closed) { "closed" }
            bufferedSink.buffer.writeInt(swapEndianness(crcValue))
            bufferedSink.emitCompleteSegments()
            val bytesRead = deflater.bytesRead.toInt()
            check(!bufferedSink.closed) { "closed" }
            bufferedSink.buffer.writeInt(swapEndianness(bytesRead))
            bufferedSink.emitCompleteSegments()
        }
        // Runs even if writing the trailer failed, so the deflater's native memory is always
        // released.
        thrown = closeAndSuppress(thrown) { deflater.end() }
        thrown = closeAndSuppress(thrown) { bufferedSink.close() }

        // Set even when a step threw, so a second close() is a no-op rather than a retry.
        closed = true
        if (thrown != null) throw thrown
    }

    /**
     * Keeps only the first throwable; later failures are dropped.
     */
    private inline fun closeAndSuppress(thrown: Throwable?, block: () -> Unit): Throwable? {
        var thrown = thrown
        try {
            block()
        } catch (e: Throwable) {
            if (thrown == null) {
                thrown = e
            }
        }
        return thrown
    }
}
