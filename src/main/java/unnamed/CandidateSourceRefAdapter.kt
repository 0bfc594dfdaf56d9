/*
 * Converts a response object between JSON and MorphType, where __typename is read as a plain field
 * and the remaining fields belong to the search result source attributes fragment. Reading loops
 * until a name other than __typename appears and then parses the whole object again as the
 * fragment.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CandidateSourceRefAdapter : Adapter<MorphType> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MorphType {
        var readString: String? = null
        while (true) {
            // Returns 0 for __typename and another value for any other name or at the end of the
            // object, which ends the loop.
            val selectName = reader.selectName(RESPONSE_NAMES)
            if (selectName == 0) {
                readString = StringAdapter.fromJson(reader, customScalarAdapters)
            } else {
                // The fragment fields are read from the start of the same object.
                reader.rewind()
                val sourceAttributes = SearchResultSourceAttributesAdapter.fromJson(reader, customScalarAdapters)
                if (readString == null) {
                    // Throws when the object had no __typename, so the constructor below never
                    // receives null.
                    missingField(reader, "__typename")
                }
                return MorphType(readString, sourceAttributes)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MorphType,
    ) {
        // Writes into an object the caller has already opened; the fragment's fields follow in
        // that same object.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        SearchResultSourceAttributesAdapter.toJson(writer, customScalarAdapters, value.searchResultSourceAttributes)
    }
}
