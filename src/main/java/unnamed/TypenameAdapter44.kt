/*
 * An Apollo adapter for ExploreShelf. It reads and writes the __typename field itself and hands
 * the rest of the same JSON object to ExploreAttractionShelfAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TypenameAdapter44 : Adapter<ExploreShelf> {

    public val typenameFields: List<String> = listOf("__typename")

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ExploreShelf
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ExploreAttractionShelfAdapter.responseNames
        ExploreAttractionShelfAdapter.toJson(writer, customScalarAdapters, value.exploreShelfAttributes)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ExploreShelf {
        var typename: String? = null
        // The loop stops at the first name that is not __typename, or at the end of the object. A
        // repeated __typename overwrites the earlier value.
        while (true) {
            val index = reader.selectName(typenameFields)
            if (index == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            } else {
                break
            }
        }
        // Rewinding returns the reader to the start of the object, so the attraction adapter sees
        // every field, including __typename.
        reader.rewind()
        val attributes = ExploreAttractionShelfAdapter.fromJson(reader, customScalarAdapters)
        val shelf = ExploreShelf(
            __typename = typename ?: missingField(reader, "__typename"),
            exploreShelfAttributes = attributes
        )
        return shelf
    }
}
