/*
 * Reads and writes a NamedObject as JSON through Apollo. The __typename field is read first. The
 * reader is then rewound so ReferenceFieldsAdapter can read its own fields from the same object.
 * Writing follows the same order: __typename first, then the fragment fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlin.collections.listOf

object NamedObjectAdapter2 : Adapter<NamedObject> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): NamedObject {
        var safe__typename: String? = null

        // selectName returns 0 only for __typename, so the loop stops at the first other name.
        // __typename is therefore read here only when it leads the object.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            safe__typename = StandardAdapters.string.fromJson(reader, customScalarAdapters)
        }

        // The fragment fields are read from the start of the object again
        reader.rewind()
        val safe_reference = ReferenceFieldsAdapter.fromJson(reader, customScalarAdapters)

        // If __typename was never seen, missingField throws instead of building an object.
        return NamedObject(
            _typename = safe__typename ?: missingField(reader, "__typename"),
            _reference = safe_reference
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NamedObject,
    ) {
        writer.name("__typename")
        StandardAdapters.string.toJson(writer, customScalarAdapters, value._typename)

        ReferenceFieldsAdapter.toJson(writer, customScalarAdapters, value._reference)
    }
}
