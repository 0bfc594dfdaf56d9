/*
 * Converts a PhoneNumberNode to and from one JSON object that holds __typename plus the fields
 * PhoneNumberAttributesAdapter handles. read scans the object for __typename, rewinds, then lets
 * PhoneNumberAttributesAdapter parse the same object from its start. toJson writes __typename and
 * then the attribute fields into the writer's current object, without opening or closing one
 * itself.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameOnlyAdapter2 : Adapter<PhoneNumberNode> {
    val FIELD_NAMES = listOf(
        "__typename",
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PhoneNumberNode,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        PhoneNumberAttributesAdapter.toJson(writer, customScalarAdapters, value.phoneNumberAttributes)
    }

    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PhoneNumberNode {
        var typename: String? = null

        while (true) {
            // Only index 0, __typename, is kept; any other selectName result ends the scan.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment adapter reads the same object again from the start.
        reader.rewind()
        val phoneNumberAttributes = PhoneNumberAttributesAdapter.fromJson(reader, customScalarAdapters)

        // With no __typename read, missingField is reached instead of building the node.
        return PhoneNumberNode(
            typename = typename ?: missingField(reader, "__typename"),
            phoneNumberAttributes = phoneNumberAttributes,
        )
    }
}
