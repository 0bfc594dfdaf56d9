/*
 * Reads and writes ExploreShelf3 as one JSON object that holds __typename plus the fields
 * ExploreAttractionShelfAdapter handles. fromJson scans for __typename, rewinds the reader and
 * reads the whole object again for the shelf fields; toJson writes __typename first and then lets
 * the shelf adapter add its fields to the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameAdapter51 : Adapter<ExploreShelf3> {
    val TYPENAME_FIELDS = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ExploreShelf3,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ExploreAttractionShelfAdapter.toJson(writer, customScalarAdapters,
            value.exploreShelfAttributes)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ExploreShelf3 {

        var typename: String? = null
        while (true) {
            // Any name other than __typename stops the scan.
            when (reader.selectName(TYPENAME_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The shelf adapter must read from the start of the object, including fields the scan may
        // have passed over.
        reader.rewind()
        val exploreShelfAttributes = ExploreAttractionShelfAdapter.fromJson(reader, customScalarAdapters)
        // __typename is required, and missingField throws when it was not found.
        return ExploreShelf3(
            __typename = typename ?: missingField(reader, "__typename"),
            exploreShelfAttributes = exploreShelfAttributes
        )
    }
}
