/*
 * Converts UsedSource2 objects to and from GraphQL JSON with the fields candidateSourceRef and
 * candidateGeneratorScore. responseNames fixes the order that selectName indexes into while
 * reading.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlin.collections.listOf

object CandidateScoreAdapter : Adapter<UsedSource2> {

  @JvmField
  val responseNames: List<String> = listOf(
    "candidateSourceRef", "candidateGeneratorScore"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UsedSource2,
  ) {
    writer.name("candidateSourceRef")
    val sourceRef = value.candidateSourceRef
    // Writes the source ref value, then the name of the next field
    MiscUtils5.writeNamedString(sourceRef, "value", writer, sourceRef, "candidateGeneratorScore")
    // The helper has already written the name candidateGeneratorScore, so only the score value
    // follows.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.candidateGeneratorScore)
  }

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): UsedSource2 {
    var s: String? = null
    var d: Double? = null

    while (true) {
      // Index 0 is the ref, 1 is the score, and any other result ends the loop.
      val i = reader.selectName(responseNames)
      if (i != 0) {
        if (i != 1) {
          // missingField throws, so an object returns only if both fields were read.
          if (s == null) missingField(reader, "candidateSourceRef")
          if (d == null) missingField(reader, "candidateGeneratorScore")
          // The constructor takes the score first and the ref second.
          return UsedSource2(d, s)
        }
        d = DoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
        continue
      }
      s = StringAdapter.fromJson(reader, customScalarAdapters)
      // A JSON null for the ref is stored as an empty string, so it still counts as present.
      if (s == null) {
        s = ""
      }
    }
  }
}
