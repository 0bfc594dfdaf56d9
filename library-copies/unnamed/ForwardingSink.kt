// Library copy of okio ForwardingSink; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import java.io.IOException

/**
 * A [Sink2] which forwards calls to another. Useful for subclassing.
 */
abstract class ForwardingSink(
    @get:JvmName("delegate") val delegate: Sink2,
) : Sink2 {
    /**
     * The hyphen makes this name unusable from Java, and the ERROR level points Kotlin callers to
     * the property instead.
     */
    @JvmName("-deprecated_delegate")
    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "delegate"),
        level = DeprecationLevel.ERROR,
    )
    fun delegate(): Sink2 = delegate

    override fun timeout(): Timeout = delegate.timeout()

    @Throws(IOException::class)
    override fun write(source: Buffer2, byteCount: Long) {
        delegate.write(source, byteCount)
    }

    @Throws(IOException::class)
    override fun flush() {
        delegate.flush()
    }

    @Throws(IOException::class)
    override fun close() {
        delegate.close()
    }

    /**
     * Shows the concrete subclass name wrapping the delegate's own text.
     */
    override fun toString() = "${javaClass.simpleName}($delegate)"
}
