/*
 * Converts a ConfirmationId to and from JSON with the single key id; writing adds the field to an
 * object the caller has already opened.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Read and write an ID as a string
 */
object IdAdapter3 : Adapter<ConfirmationId> {
    val RESPONSE_NAMES = listOf("id")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmationId) {
        writer.name("id")
        writer.value(value.id)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmationId {
        var id: String? = null

        // selectName gives 0 only for id, so the loop ends at the first other name or at the
        // object's end, and any id after that is not read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // a null id is read as an empty string
            id = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
        }

        // If no id was read, missingField throws.
        return ConfirmationId(id ?: missingField(reader, "id"))
    }
}
