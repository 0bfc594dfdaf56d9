/*
 * Wraps an Apollo adapter so that JSON null maps to Kotlin null in both directions. Every non-null
 * value is handed to the wrapped adapter for both writing and reading.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

class NullableAdapter2<T>(
    val wrappedAdapter: Adapter<T>
) : Adapter<T?> {

    /**
     * Refuses to wrap another NullableAdapter2, so nullability is added only once and a double
     * wrap fails at construction.
     */
    init {
        if (wrappedAdapter is NullableAdapter2<*>) {
            throw IllegalStateException("The adapter is already nullable")
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T?) {
        if (value == null) {
            writer.nullValue()
        } else {
            wrappedAdapter.toJson(writer, customScalarAdapters, value)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T? {
        return if (reader.peek() == JsonReader.Token.NULL) {
            // Consumes the null token so that the reader moves past it before null is returned.
            reader.nextNull()
            null
        } else {
            wrappedAdapter.fromJson(reader, customScalarAdapters)
        }
    }
}
