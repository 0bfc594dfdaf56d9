package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object HeaderValuesAdapter3 : Adapter<HeaderedValues> {

    val RESPONSE_NAMES: List<String> = listOf("header", "values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HeaderedValues {
        // Storage for fields
        var header: String? = null
        var values: List<KeyedInputValue>? = null

        while (true) {
            // Fields may arrive in either order. Reading stops at the first result that is neither
            // 0 nor 1.
            when (reader.selectName(RESPONSE_NAMES)) {
                // A null header is kept for now and reported as missing when the object ends.
                0 -> header = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> values = InputValueAdapter.obj(false).list().fromJson(reader, customScalarAdapters)

                else -> {
                    // Validate non-nullable fields
                    return HeaderedValues(
                        header = header ?: missingField(reader, "header"),
                        values = ArrayList(values ?: missingField(reader, "values"))
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HeaderedValues) {
        writer.name("header")
        StringAdapter.toJson(writer, customScalarAdapters, value.header)

        writer.name("values")
        // Both fields are required when reading, so write always emits both, with values as a
        // list.
        @Suppress("UNCHECKED_CAST")
        InputValueAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.values as List<KeyedInputValue>)
    }
}
