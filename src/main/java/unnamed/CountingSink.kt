/*
 * Passes every write to the delegate and adds each byteCount to bytesWritten. flush and close do
 * nothing and timeout is Timeout.NONE, so the delegate is not flushed or closed here.
 */
package unnamed

import okio.Buffer
import okio.Sink
import okio.Timeout

class CountingSink(@JvmField val delegate: Sink, @JvmField val kind: Int) : Sink {
    @JvmField
    var bytesWritten: Long = 0

    override fun write(source: Buffer, byteCount: Long) {
        when (kind) {
            else -> {
                delegate.write(source, byteCount)
                bytesWritten += byteCount
            }
        }
    }

    override fun flush() = when (kind) {
        else -> {}
    }

    override fun timeout(): Timeout = when (kind) {
        else -> Timeout.NONE
    }

    override fun close() = when (kind) {
        else -> {}
    }
}
