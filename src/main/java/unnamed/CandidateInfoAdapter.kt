/*
 * Converts OtherSource to and from Apollo JSON with two fields. Writing emits the
 * candidateSourceRef name, hands the ref to a helper, then writes the score as a Double. Reading
 * matches each field name against RESPONSE_NAMES in any order until selectName yields another
 * index, then builds the result.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CandidateInfoAdapter: Adapter<OtherSource> {
  /**
   * selectName returns an index into this list, so its order must match the when branches in
   * fromJson.
   */
  val RESPONSE_NAMES = listOf("candidateSourceRef", "candidateGeneratorScore")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OtherSource) {
    writer.name("candidateSourceRef")
    // writes the source ref, then the name of the next field
    MiscUtils5.writeNamedString(value.candidateSourceRef, "value", writer, value.candidateSourceRef, "candidateGeneratorScore")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.candidateGeneratorScore)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OtherSource {
    var candidateSourceRef: String? = null
    var candidateGeneratorScore: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null becomes an empty string rather than a missing field, e.g.
        // {"candidateSourceRef": null, "candidateGeneratorScore": 0.5} gives OtherSource("", 0.5).
        0 -> candidateSourceRef = NullableStringAdapter.fromJson(reader, customScalarAdapters) ?: ""
        1 -> candidateGeneratorScore = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField is reached only when a field never appeared in the object, so the score has no
    // empty fallback.
    return OtherSource(
      candidateSourceRef = candidateSourceRef ?: missingField(reader, "candidateSourceRef"),
      candidateGeneratorScore = candidateGeneratorScore ?: missingField(reader, "candidateGeneratorScore")
    )
  }
}
