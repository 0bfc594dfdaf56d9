/*
 * JsonValueWriter that passes every call unchanged to the wrapped writer, so the output and any
 * IOException come from that writer. Each builder method returns this wrapper, not the delegate's
 * return value, so chained calls stay on the wrapper.
 */
package unnamed

import java.io.IOException
import java.util.LinkedHashMap

class DelegatingJsonWriter(wrappedWriter: JsonValueWriter) : JsonValueWriter {
    
    private val delegate: JsonValueWriter = wrappedWriter
    
    private val pending = LinkedHashMap<Any?, Any?>()

    @Throws(IOException::class)
    override fun close() {
        // Closing the wrapper also closes the wrapped writer, so the two share one lifetime.
        delegate.close()
    }

    override fun endArray(): JsonValueWriter {
        // The delegate's own return value is dropped; only its effect on the output matters here.
        delegate.endArray()
        return this
    }

    override fun endObject(): JsonValueWriter {
        delegate.endObject()
        return this
    }

    override fun name(name: String): JsonValueWriter {
        delegate.name(name)
        return this
    }

    override fun nullValue(): JsonValueWriter {
        delegate.nullValue()
        return this
    }

    override fun beginArray(): JsonValueWriter {
        delegate.beginArray()
        return this
    }

    override fun beginObject(): JsonValueWriter {
        delegate.beginObject()
        return this
    }

    override fun booleanValue(value: Boolean): JsonValueWriter {
        delegate.booleanValue(value)
        return this
    }

    override fun doubleValue(value: Double): JsonValueWriter {
        delegate.doubleValue(value)
        return this
    }

    override fun intValue(value: Int): JsonValueWriter {
        delegate.intValue(value)
        return this
    }

    /**
     * The StringValue is passed through untouched; any check on its contents is left to the
     * delegate.
     */
    override fun jsonValue(value: StringValue): JsonValueWriter {
        delegate.jsonValue(value)
        return this
    }

    override fun longValue(value: Long): JsonValueWriter {
        delegate.longValue(value)
        return this
    }

    override fun stringValue(value: String): JsonValueWriter {
        delegate.stringValue(value)
        return this
    }
}
