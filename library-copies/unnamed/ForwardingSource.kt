// Library copy of Okio's okio.ForwardingSource (a Source that passes every call to its delegate); the app's one user (FixedLengthSource) imports okio.ForwardingSource, out of the build: the build uses the library itself.
package unnamed

import java.io.IOException

/**
 * Each call passes to delegate unchanged; subclasses alter only the calls they override.
 */
abstract class ForwardingSource(@get:JvmName("delegate") val delegate: Source3) : Source3 {
    /**
     * JvmName avoids a clash with the property getter, also named delegate. The ERROR level stops
     * calls from compiling.
     */
    @JvmName("-deprecated_delegate")
    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "delegate"),
        level = DeprecationLevel.ERROR
    )
    fun delegate(): Source3 {
        return delegate
    }

    @Throws(IOException::class)
    override fun close() {
        delegate.close()
    }

    override fun read(sink: Buffer2, byteCount: Long): Long {
        return delegate.read(sink, byteCount)
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }

    override fun toString(): String {
        return javaClass.getSimpleName() + "(" + delegate + ")"
    }
}
