// Library copy of Okio's okio.PeekSource (BufferedSource.peek(): reads ahead from the upstream buffer, invalid once upstream is used); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

class PeekSource(upstream: ResponsePayload) : Source {
    val upstream: ResponsePayload = upstream
    val buffer: Buffer = upstream.buffer
    var segment: Segment? = buffer.head
    var segmentPos: Int = segment?.pos ?: -1
    var closed: Boolean = false
    var offset: Long = 0L

    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        // Peeked bytes are only valid while the upstream buffer has not been consumed.
        val segment = this.segment
        if (segment != null) {
            val head = buffer.head
            // Upstream consumption moves its head segment or position, so offset no longer points
            // at the same bytes.
            if (segment !== head || segmentPos != head?.pos) {
                throw IllegalStateException("Peek source is invalid because upstream source was used")
            }
        }
        if (byteCount == 0L) {
            return 0L
        }
        // Asks for one byte beyond what was already peeked; false means upstream ended, reported
        // as -1.
        if (!upstream.request(offset + 1L)) {
            return -1L
        }
        if (this.segment == null) {
            val head = buffer.head
            if (head != null) {
                // The head segment exists only now; remember it to detect later upstream reads.
                this.segment = head
                segmentPos = head.pos
            }
        }
        // Capped at bytes buffered past offset, e.g. 10 buffered, offset 4, asking 100 copies 6.
        val toCopy = minOf(byteCount, buffer.size - offset)
        buffer.copyTo(offset, sink, toCopy)
        offset += toCopy
        return toCopy
    }

    override fun timeout(): Timeout {
        return upstream.timeout();
    }

    /**
     * Only marks this view closed; upstream is left open.
     */
    override fun close() {
        closed = true
    }
}
