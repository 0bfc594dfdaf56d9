/*
 * Converts a FullDescription to and from JSON. Reading takes __typename from the front of the
 * object, then rewinds and lets ProductFullDescriptionAttributesAdapter1 parse the same object
 * into the attributes part. Writing puts __typename first and then writes the attribute fields
 * inline, with no nesting.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ContentSectionAdapter : Adapter<FullDescription> {
    val typeNameOnly = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullDescription {
        var typeNameOnly0: String? = null
        // selectName returns 0 only while the next name is __typename, so the loop ends at the
        // first other name; a repeated __typename keeps its last value.
        while (reader.selectName(typeNameOnly) == 0) {
            typeNameOnly0 = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinding lets the attributes adapter see the whole object again, including the names
        // already passed.
        reader.rewind()
        val privateResult_: FullDescription.Attributes = ProductFullDescriptionAttributesAdapter1.fromJson(reader, customScalarAdapters)

        return FullDescription(
            __typename = typeNameOnly0
            ?: missingValue(reader, "__typename"),
            privateResult_ = privateResult_
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullDescription) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        val attributes = value.privateResult_
        writer.name("highlights")
        HighlightAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, attributes.highlights)
        writer.name("longDescription")
        LongDescriptionAdapter.obj(false)
            .toJson(writer, customScalarAdapters, attributes.longDescription)
        writer.name("insiderTips")
        NullableStringAdapter.toJson(writer, customScalarAdapters, attributes.insiderTips)
    }
}
