package unnamed

class NullableAdapter2<T>(
    val wrappedAdapter: ResponseAdapter2<T>
) : ResponseAdapter2<T?> {

    /**
     * Wrapping an already nullable adapter is rejected at construction rather than producing
     * nested null handling.
     */
    init {
        if (wrappedAdapter is NullableAdapter2<*>) {
            throw IllegalStateException("The adapter is already nullable")
        }
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: T?) {
        if (value == null) {
            writer.nullValue()
        } else {
            wrappedAdapter.write(writer, customScalarAdapters, value)
        }
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): T? {
        // The null token must be consumed with nextNull before returning. Otherwise the reader
        // would stay on it and the next read would fail.
        return if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            null
        } else {
            wrappedAdapter.read(reader, customScalarAdapters)
        }
    }
}
