package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/** A search result's usedSource (__typename and the SearchResultSource fragment) that CandidateSourceRefAdapter reads and writes. */
typealias MorphType = UsedSource1

/**
 * Reads and writes the SearchResultSource fragment's field (candidateSourceRef, required) inside the object
 * CandidateSourceRefAdapter reads (it rewinds to the object's start first).
 */
object SearchResultSourceAttributesAdapter : Adapter<SearchResultSourceAttributes> {
    val RESPONSE_NAMES: List<String> = listOf("candidateSourceRef")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchResultSourceAttributes {
        var candidateSourceRef: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> candidateSourceRef = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SearchResultSourceAttributes(candidateSourceRef ?: missingField(reader, "candidateSourceRef"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchResultSourceAttributes) {
        writer.name("candidateSourceRef")
        StringAdapter.toJson(writer, customScalarAdapters, value.candidateSourceRef)
    }
}
