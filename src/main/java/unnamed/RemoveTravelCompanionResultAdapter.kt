/*
 * Converts the removeTravelCompanion result between JSON and RemoveTravelCompanion. fromJson reads
 * the object twice: once for __typename and once for the BookingItemResult id. toJson writes both
 * fields flat.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads `{ __typename ... on BookingItemResult { id } }`. The result is always a BookingItemResult
 * (RemoveTravelCompanion's onBookingItemResult is not null), so the fragment is read every time,
 * from the start again: the reader must be buffered (obj(true)).
 */
object RemoveTravelCompanionResultAdapter : Adapter<RemoveTravelCompanionResult> {
    private val TYPENAME_NAMES = listOf("__typename")
    private val FRAGMENT_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveTravelCompanionResult {
        var typename: String? = null
        while (true) {
            when (reader.selectName(TYPENAME_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A result object with no __typename fails through missingField instead of carrying a null
        // typename.
        val checkedTypename = typename ?: missingField(reader, "__typename")
        // The first pass skips every name but __typename. Going back to the object's start lets
        // the second pass find id even when it comes first, e.g.
        // {"id":"b1","__typename":"BookingItemResult"}.
        reader.rewind()
        var id: String? = null
        while (true) {
            when (reader.selectName(FRAGMENT_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The id is required as well, so a missing id also fails through missingField.
        return RemoveTravelCompanion(checkedTypename, OnBookingItemResult(id ?: missingField(reader, "id")))
    }

    /**
     * No beginObject or endObject is written here, so the writer must already be inside an object,
     * as an obj wrapper provides.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveTravelCompanionResult) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.onBookingItemResult.id)
    }
}
