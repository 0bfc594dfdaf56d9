package unnamed

import okio.Buffer
import okio.Sink
import okio.Timeout

class NullSink : Sink {
    override fun close() {}
    override fun flush() {}
    override fun timeout(): Timeout {
        return Timeout.NONE
    }

    /**
     * Skipping removes the l bytes from source, so the caller's buffer drains and the data is
     * dropped.
     */
    override fun write(source: Buffer, l: Long) {
        source.skip(l)
    }
}
