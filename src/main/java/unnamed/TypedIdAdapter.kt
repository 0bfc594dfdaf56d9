/*
 * Reads and writes a TypedId made of a __typename and a user that ReportReasonAdapter parses from
 * the same JSON object. fromJson scans for __typename, rewinds, and parses the whole object again
 * as the fragment. toJson writes __typename and then the fragment's fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedIdAdapter : Adapter<TypedId> {
    private val TYPENAME_KEYS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypedId {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(TYPENAME_KEYS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the rewind, the fragment would start after the fields that the __typename scan
        // already consumed.
        reader.rewind()
        // The fragment is read before the missing __typename is reported
        val user = ReportReasonAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename makes missingField throw, so no TypedId is built with a null
        // typename.
        return TypedId(
            __typename ?: missingField(reader, "__typename"),
            user,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypedId) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        ReportReasonAdapter.toJson(writer, customScalarAdapters, value.user)
    }
}
