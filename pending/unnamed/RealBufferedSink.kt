/*
 * Collects writes in an okio Buffer and passes them to the wrapped sink in whole segments. Each
 * write method rejects use after close, appends to the buffer, then calls emitCompleteSegments.
 * That call forwards only the bytes in full segments and keeps a partly filled tail. The tail
 * reaches the sink only through flush or close.
 */
package unnamed

import java.nio.ByteBuffer
import okio.Buffer
import okio.ByteString
import okio.Timeout

internal class RealBufferedSink(
    private val sink: Sink,
) : SinkTarget {
    /**
     * Holds bytes not yet handed to sink; write calls move only its full segments onward.
     */
    @JvmField val buffer = Buffer()
    /**
     * Set once by close; every write method, flush and emitCompleteSegments then throw
     * IllegalStateException("closed").
     */
    @JvmField var closed: Boolean = false

    override fun buffer(): Buffer = buffer

    /**
     * closed is set even when writing or closing fails, so a second call returns at once. Only the
     * first failure is rethrown.
     */
    override fun close() {
        if (closed) return

        // Emit buffered data to the underlying sink. If this fails, we still need
        // to close the sink; otherwise we risk leaking resources.
        var thrown: Throwable? = null
        try {
            if (buffer.size > 0L) {
                sink.write(buffer, buffer.size)
            }
        } catch (e: Throwable) {
            thrown = e
        }

        try {
            sink.close()
        } catch (e: Throwable) {
            // A failure while writing the remaining bytes wins over a failure while closing the
            // sink.
            if (thrown == null) thrown = e
        }
        closed = true

        if (thrown != null) throw thrown
    }

    override fun timeout(): Timeout = sink.timeout()

    override fun toString() = "buffer($sink)"

    override fun writeDecimalLong(v: Long): SinkTarget {
        if (closed) throw IllegalStateException("closed")
        buffer.writeDecimalLong(v)
        return emitCompleteSegments()
    }

    override fun writeUtf8(endIndex: Int, beginIndex: Int, string: String): SinkTarget {
        if (closed) throw IllegalStateException("closed")
        buffer.writeUtf8(endIndex, beginIndex, string)
        return emitCompleteSegments()
    }

    override fun write(source: Buffer, byteCount: Long) {
        if (closed) throw IllegalStateException("closed")
        buffer.write(source, byteCount)
        emitCompleteSegments()
    }

    override fun writeUtf8CodePoint(codePoint: Int): SinkTarget {
        if (closed) throw IllegalStateException("closed")
        buffer.writeUtf8CodePoint(codePoint)
        return emitCompleteSegments()
    }

    /**
     * Reads up to 8192 bytes per call until the source returns -1, emitting full segments after
     * each read so the buffer stays small. An empty source returns 0.
     */
    override fun writeAll(source: Source3): Long {
        var totalBytesRead = 0L
        while (true) {
            val readCount = source.read(buffer, 8192L)
            if (readCount == -1L) break
            totalBytesRead += readCount
            emitCompleteSegments()
        }
        return totalBytesRead
    }

    /**
     * completeSegmentByteCount excludes a partly filled tail segment. With okio's 8192-byte
     * segments, 10000 buffered bytes send 8192 and keep 1808.
     */
    override fun emitCompleteSegments(): SinkTarget {
        if (closed) throw IllegalStateException("closed")
        val byteCount = buffer.completeSegmentByteCount()
        if (byteCount > 0L) sink.write(buffer, byteCount)
        return this
    }

    /**
     * Returns the number of bytes buffer.write took from the ByteBuffer.
     */
    override fun write(source: ByteBuffer): Int {
        if (closed) throw IllegalStateException("closed")
        val result = buffer.write(source)
        emitCompleteSegments()
        return result
    }

    override fun write(source: ByteArray): SinkTarget {
        if (closed) throw IllegalStateException("closed")
        buffer.write(source)
        return emitCompleteSegments()
    }

    override fun write(offset: Int, byteCount: Int, source: ByteArray): SinkTarget {
        if (closed) throw IllegalStateException("closed")
        buffer.write(source, offset, byteCount)
        return emitCompleteSegments()
    }

    override fun writeByte(b: Int): SinkTarget {
        if (closed) throw IllegalStateException("closed")
        buffer.writeByte(b)
        return emitCompleteSegments()
    }

    override fun writeShort(s: Int): SinkTarget {
        if (closed) throw IllegalStateException("closed")
        buffer.writeShort(s)
        return emitCompleteSegments()
    }

    override fun writeInt(i: Int): SinkTarget {
        if (closed) throw IllegalStateException("closed")
        buffer.writeInt(i)
        return emitCompleteSegments()
    }

    override fun isOpen(): Boolean {
        return !closed
    }

    /**
     * Unlike the write methods, flush sends every buffered byte, including a partial segment,
     * before flushing sink.
     */
    override fun flush() {
        if (closed) throw IllegalStateException("closed")

        if (buffer.size > 0L) {
            sink.write(buffer, buffer.size)
        }
        sink.flush()
    }

    override fun writeUtf8String(string: String): SinkTarget {
        if (closed) throw IllegalStateException("closed")
        buffer.writeUtf8String(string)
        return emitCompleteSegments()
    }

    override fun writeByteString(byteString: ByteString): SinkTarget {
        if (closed) throw IllegalStateException("closed")
        buffer.writeByteString(byteString)
        return emitCompleteSegments()
    }

    override fun writeHexadecimalUnsignedLong(v: Long): SinkTarget {
        if (closed) throw IllegalStateException("closed")
        buffer.writeHexadecimalUnsignedLong(v)
        return emitCompleteSegments()
    }
}
