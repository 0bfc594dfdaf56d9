// Library copy of Apollo's NullableAdapter (com.apollographql.apollo.api.NullableAdapter: reads/writes JSON null around a wrapped adapter); its one namer, GraphQlAdapters, is pointed at the library, out of the build: the build uses the library itself.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

class NullableAdapter<T : Any>(private val wrapped: ValueCodec<T>) : Adapter<T?> {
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
        return wrapped.fromJson(reader, customScalarAdapters)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: T?,
    ) {
        if (value == null) {
            writer.nullValue()
        } else {
            wrapped.toJson(writer, customScalarAdapters, value)
        }
    }
}
