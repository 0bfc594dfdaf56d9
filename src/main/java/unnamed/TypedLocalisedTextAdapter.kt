/*
 * Converts TypedLocalisedText to and from Apollo JSON: this adapter handles only __typename and
 * leaves the other fields of the same object to LocalisedTextAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object TypedLocalisedTextAdapter : Adapter<TypedLocalisedText> {
    val typenameList = listOf("__typename")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypedLocalisedText) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        LocalisedTextAdapter.toJson(writer, customScalarAdapters, value.attributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypedLocalisedText {
        var typename: String? = null
        // Ends at the first name that is not __typename or at the object's end, so a __typename
        // placed after other fields is never found here.
        while (true) {
            when (reader.selectName(typenameList)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Back at the object's start, LocalisedTextAdapter sees every field, including those read
        // or skipped by the loop.
        reader.rewind()
        val attributes = LocalisedTextAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename makes missingField throw instead of building the object.
        return TypedLocalisedText(typename = typename ?: missingField(reader, "__typename"), attributes = attributes)
    }
}
