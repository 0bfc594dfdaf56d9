/*
 * Converts a FlagValue2 holding one optional successful flag to and from JSON, writing that field
 * into the writer's current object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SuccessfulResponseAdapter : Adapter<FlagValue2> {
    val FIELD_NAMES = listOf(
        "successful"
    )
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): FlagValue2 {
        // Stays null when the field is absent; no missingField check follows, so an empty object
        // still yields a FlagValue2.
        var successful: Boolean? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 ->
                    successful = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        return FlagValue2(
            successful = successful,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FlagValue2,
    ) {
        // The name is written even when the value is null, so the output always has the successful
        // key.
        writer.name("successful")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.successful)
    }
}
