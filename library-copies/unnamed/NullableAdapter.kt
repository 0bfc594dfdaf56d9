// Library copy of Apollo's NullableAdapter (com.apollographql.apollo.api.NullableAdapter: reads/writes JSON null around a wrapped adapter); its one namer, GraphQlAdapters, is pointed at the library, out of the build: the build uses the library itself.
package unnamed

class NullableAdapter<T : Any>(private val wrapped: ValueCodec<T>) : ValueCodec<T?> {
    /**
     * Wrapping twice is rejected, since one layer already handles null.
     */
    init {
        check(wrapped !is NullableAdapter) {
            "The adapter is already nullable"
        }
    }

    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): T? {
        // JSON null is consumed here, so the wrapped codec never sees it.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return wrapped.read(reader, customScalarAdapters)
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: T?,
    ) {
        if (value == null) {
            writer.nullValue()
        } else {
            wrapped.write(writer, customScalarAdapters, value)
        }
    }
}
