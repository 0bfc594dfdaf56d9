/*
 * Converts a CandidateGenerator to and from its GraphQL JSON object. fromJson reads the typename,
 * candidateSourceRef and success fields in one pass. It then rewinds the reader and reads the same
 * object again through PipelineStageAdapter, which supplies the nested attributes. toJson writes
 * the three fields and lets PipelineStageAdapter add its own fields to the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CandidateSourceResponseAdapter : Adapter<CandidateGenerator> {

  private val RESPONSE_FIELDS = listOf("__typename", "candidateSourceRef", "success")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CandidateGenerator {
    var typeName: String? = null
    var candidateSourceRef: String? = null
    var success: Boolean? = null

    while (true) {
      // The loop keeps reading while selectName returns 0, 1 or 2, and stops at any other result.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        // A null candidateSourceRef becomes "", so missingField below fires only when the key is
        // absent altogether.
        1 -> candidateSourceRef = NullableStringAdapter.fromJson(reader, customScalarAdapters) ?: ""
        2 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding moves the reader back to the start of the object, so PipelineStageAdapter reads
    // every field again from the start.
    reader.rewind()

    val searchPipelineStageMetaDataAttributes = PipelineStageAdapter.fromJson(reader, customScalarAdapters)
    // Each missingField call throws if its field was never read.
    return CandidateGenerator(
      __typename = typeName ?: missingField(reader, "__typename"),
      candidateSourceRef = candidateSourceRef ?: missingField(reader, "candidateSourceRef"),
      success = success ?: missingField(reader, "success"),
      searchPipelineStageMetaDataAttributes = searchPipelineStageMetaDataAttributes
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CandidateGenerator
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("candidateSourceRef")
    writer.value(value.candidateSourceRef)
    writer.name("success")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    // No name is written here: the pipeline-stage fields become part of the same object.
    PipelineStageAdapter.toJson(writer, customScalarAdapters, value.searchPipelineStageMetaDataAttributes)
  }
}
