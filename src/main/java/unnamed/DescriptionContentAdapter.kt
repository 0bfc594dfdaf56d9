/*
 * Converts UniqueContent2 to and from Apollo JSON as its own __typename plus the attribute fields
 * that UniqueContentAttributesAdapter reads and writes in the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object DescriptionContentAdapter: Adapter<UniqueContent2> {

    val responseNames = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UniqueContent2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No key name is written here, so the attributes adapter writes its keys into the same
        // object, after __typename.
        UniqueContentAttributesAdapter.toJson(writer, customScalarAdapters, value.uniqueContentAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UniqueContent2 {
        var typename: String? = null

        while (true) {
            // Any index other than 0 ends the loop.
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the start of the same object
        reader.rewind()
        val uniqueContentAttributes = UniqueContentAttributesAdapter.fromJson(reader, customScalarAdapters)

        // A null typename at this point means the key never appeared, and missingField reports it
        // against this reader.
        return UniqueContent2(
            __typename = typename ?: missingField(
                reader,
                "__typename"
            ),
            uniqueContentAttributes = uniqueContentAttributes
        )
    }

}
