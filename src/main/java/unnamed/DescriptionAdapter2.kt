/*
 * Reads and writes a LongDescription through Apollo's JSON reader and writer, using the single
 * field "description". fromJson collects the string with NullableStringAdapter, and toJson writes
 * that same field back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object DescriptionAdapter2 : Adapter<LongDescription> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LongDescription {
        var description: String? = null
        // Loops while the next name is "description"; a repeat keeps the last value, and absence
        // (or a null value) is reported through missingField.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        // missingField never returns, so a LongDescription is built only when a non-null string
        // was read.
        return LongDescription(description ?: missingField(reader, DESCRIPTION))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LongDescription,
    ) {
        // Only the name and value are written here; the enclosing object's begin and end are
        // written by the caller.
        writer.name(DESCRIPTION)
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    private const val DESCRIPTION = "description"
    /**
     * selectName returns positions in this list, so DESCRIPTION must stay at index 0 to match the
     * loop's check.
     */
    private val RESPONSE_NAMES = listOf(DESCRIPTION)
}
