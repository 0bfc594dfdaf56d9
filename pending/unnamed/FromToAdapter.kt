package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import kotlin.collections.listOf

internal object FromToAdapter : Adapter<Value> {
    val fieldNames = listOf("from", "to")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Value {
        var from: Int? = null
        var to: Int? = null

        // Reads until selectName returns anything other than 0 or 1. A field that never appears
        // stays null.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> from =
                    Adapters2.NullableDestinationAdapter.fromJson(reader, customScalarAdapters)
                1 -> to = Adapters2.NullableDestinationAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Value(
            from = from,
            to = to,
        )
    }

    /**
     * Both keys are always written, even when their values are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Value) {
        writer.name("from")
        Adapters2.NullableDestinationAdapter.toJson(writer, customScalarAdapters, value.from)
        writer.name("to")
        Adapters2.NullableDestinationAdapter.toJson(writer, customScalarAdapters, value.to)
    }
}
