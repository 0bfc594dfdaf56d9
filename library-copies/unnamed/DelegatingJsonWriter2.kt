// Library copy of Apollo Kotlin's FileUploadAwareJsonWriter (a JsonWriter that forwards every call to wrappedWriter and keeps a map beside it); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

/**
 * Forwards every call unchanged to wrappedWriter. Each method returns this rather than the wrapped
 * writer's result, so chained calls keep going through this wrapper.
 */
class DelegatingJsonWriter2(private val wrappedWriter: JsonWriter2) : JsonWriter2 {
    private val entries: LinkedHashMap<String, JsonValue> = LinkedHashMap<String, JsonValue>()
    public override fun beginArray(): JsonWriter2 {
        wrappedWriter.beginArray()
        return (this)
    }
    public override fun endArray(): JsonWriter2 {
        wrappedWriter.endArray()
        return (this)
    }
    public override fun beginObject(): JsonWriter2 {
        wrappedWriter.beginObject()
        return (this)
    }
    public override fun endObject(): JsonWriter2 {
        wrappedWriter.endObject()
        return (this)
    }
    public override fun value(value: Double): JsonWriter2 {
        wrappedWriter.value(value)
        return (this)
    }
    public override fun value(value: Long): JsonWriter2 {
        wrappedWriter.value(value)
        return (this)
    }
    public override fun value(value: Int): JsonWriter2 {
        wrappedWriter.value(value)
        return (this)
    }
    public override fun value(value: Boolean): JsonWriter2 {
        wrappedWriter.value(value)
        return (this)
    }
    public override fun nullValue(): JsonWriter2 {
        wrappedWriter.nullValue()
        return (this)
    }
    public override fun name(name: String): JsonWriter2 {
        wrappedWriter.name(name)
        return (this)
    }
    public override fun value(value: String): JsonWriter2 {
        wrappedWriter.value(value)
        return (this)
    }
    public override fun value(value: JsonValue): JsonWriter2 {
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
