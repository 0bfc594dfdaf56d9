/*
 * Apollo adapter for a polymorphic result. It reads __typename, rewinds the reader and hands the
 * same object to ImageAdapter for the remaining fields, then combines both into a TypedResult.
 * Writing mirrors this by emitting __typename before delegating.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedValueAdapter : Adapter<TypedResult> {
    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypedResult {
        var typename: String? = null
        while (true) {
            // Only __typename is matched; any other selectName result ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The rewind is needed because ImageAdapter has to read the object from its start,
        // including fields this loop already passed.
        reader.rewind()
        val moneyAttributes = ImageAdapter.fromJson(reader, customScalarAdapters)
        if (typename is String) {
            return TypedResult(typename, moneyAttributes)
        }
        // This line is reached only when __typename was absent; missingField never returns, so the
        // function cannot fall off its end.
        missingField(reader, "__typename")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypedResult) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        ImageAdapter.toJson(writer, customScalarAdapters, value.moneyAttributes)
    }
}
