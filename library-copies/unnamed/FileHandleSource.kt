// Library copy of okio FileHandle.FileHandleSource (positioned reads through a FileHandle); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.concurrent.withLock
import okio.Timeout

/**
 * Position advances only by bytes actually read, so sequential reads continue where the last
 * stopped.
 */
class FileHandleSource(
    @JvmField val fileHandle: GuardedRandomAccessFile,
    @JvmField var position: Long,
) : ByteSource {
    @JvmField var closed = false

    override fun timeout(): Timeout = Timeout.NONE

    override fun read(sink: Buffer2, byteCount: Long): Long {
        check(!closed) { "closed" }

        var pos = position
        val startPos = pos
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        val endPos = pos + byteCount
        while (pos < endPos) {
            val tail = sink.writableSegment(1)
            // Copies never exceed the free room in the 8192-byte tail segment; with limit 8000 and
            // 500 bytes wanted, only 192 are read this pass.
            val maxToCopy = minOf(endPos - pos, (8192 - tail.limit).toLong()).toInt()
            val bytesRead = fileHandle.readAt(pos, tail.data, tail.limit, maxToCopy)
            when {
                bytesRead != -1 -> {
                    tail.limit += bytesRead
                    pos += bytesRead
                    sink.size += bytesRead
                }
                else -> {
                    if (tail.pos == tail.limit) {
                        // We allocated a tail segment, but didn't end up needing it. Recycle!
                        sink.head = tail.pop()
                        SegmentPool.recycle(tail)
                    }
                    // -1 means end of file with nothing read; a partial read returns its byte
                    // count instead.
                    if (startPos == pos) return -1L
                    break
                }
            }
        }

        val size = pos - startPos
        if (size != -1L) {
            position += size
        }
        return size
    }

    override fun close() {
        // Repeat closes return early so the shared open count drops only once per source.
        if (closed) return
        closed = true

        val fileHandle = fileHandle
        // The open count is shared across sources, so it changes under the handle's lock;
        // resources are freed only after the last source closes and the handle itself is closed.
        fileHandle.lock.withLock {
            fileHandle.openCount--
            if (fileHandle.openCount != 0 || !fileHandle.closed) return
        }

        fileHandle.releaseResources()
    }
}
