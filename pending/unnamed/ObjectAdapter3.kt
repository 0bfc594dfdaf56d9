/*
 * Reads and writes a TypenameWithAttributes as JSON. Reading first picks __typename out with a
 * name-selection loop, then rewinds the reader so that IdEnumAdapter parses the same object again
 * for the attributes. Writing emits __typename first and then lets IdEnumAdapter write its own
 * fields after it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlin.collections.listOf

object ObjectAdapter3 : Adapter<TypenameWithAttributes> {
    val RESPONSE_FIELDS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypenameWithAttributes {
        var __typename: String? = null
        // selectName returns 0 only for __typename, so the loop stops at the first field outside
        // RESPONSE_FIELDS.
        loop@while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Rewinding lets the attributes parse see the object's fields, including the ones the loop
        // stopped on.
        reader.rewind()
        val attributes = IdEnumAdapter.fromJson(reader, customScalarAdapters)
        // An absent __typename throws through missingField instead of producing a null typename.
        return TypenameWithAttributes(
            typename = __typename ?: missingField(reader, "__typename"),
            attributes = attributes
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypenameWithAttributes) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        IdEnumAdapter.toJson(writer, customScalarAdapters, value.attributes)
    }
}
