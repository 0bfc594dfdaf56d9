package unnamed

import com.apollographql.apollo.api.json.JsonWriter

/**
 * Forwards every call unchanged to wrappedWriter. Each method returns this rather than the wrapped
 * writer's result, so chained calls keep going through this wrapper.
 */
class DelegatingJsonWriter2(private val wrappedWriter: JsonWriter) : JsonWriter {
    private val entries: LinkedHashMap<String, JsonValue> = LinkedHashMap<String, JsonValue>()
    public override fun beginArray(): JsonWriter {
        wrappedWriter.beginArray()
        return (this)
    }
    public override fun endArray(): JsonWriter {
        wrappedWriter.endArray()
        return (this)
    }
    public override fun beginObject(): JsonWriter {
        wrappedWriter.beginObject()
        return (this)
    }
    public override fun endObject(): JsonWriter {
        wrappedWriter.endObject()
        return (this)
    }
    public override fun value(value: Double): JsonWriter {
        wrappedWriter.value(value)
        return (this)
    }
    public override fun value(value: Long): JsonWriter {
        wrappedWriter.value(value)
        return (this)
    }
    public override fun value(value: Int): JsonWriter {
        wrappedWriter.value(value)
        return (this)
    }
    public override fun value(value: Boolean): JsonWriter {
        wrappedWriter.value(value)
        return (this)
    }
    public override fun nullValue(): JsonWriter {
        wrappedWriter.nullValue()
        return (this)
    }
    public override fun name(name: String): JsonWriter {
        wrappedWriter.name(name)
        return (this)
    }
    public override fun value(value: String): JsonWriter {
        wrappedWriter.value(value)
        return (this)
    }
    public override fun value(value: JsonValue): JsonWriter {
        wrappedWriter.value(value)
        return (this)
    }
    /**
     * Closing this writer closes the wrapped writer. After that, no further writes should be made
     * through either.
     */
    public override fun close() {
        wrappedWriter.close()
    }
}
