/*
 * Converts CancellationPolicy5 to and from a JSON object with three keys. fromJson collects
 * whichever keys appear, in any order, and insists on freeCancellation and policyCategory; toJson
 * writes all three back by name.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

internal object ProductCancellationPolicyAdapter : Adapter<CancellationPolicy5> {
  /**
   * selectName returns positions in this list, and the when branches in fromJson depend on them.
   */
  val FIELD_NAMES = listOf(
    "freeCancellation",
    "localizedConditions",
    "policyCategory"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancellationPolicy5 {
    var _freeCancellation: Boolean? = null
    var _localizedConditions: List<String?>? = null
    var _policyCategory: String? = null
    // Loops until selectName yields anything other than 0, 1 or 2; a key seen twice simply
    // overwrites the earlier value.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _freeCancellation = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> _localizedConditions = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        2 -> _policyCategory = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // localizedConditions may stay null; the other two fail through missingField when absent.
    return CancellationPolicy5(
      freeCancellation = _freeCancellation ?: missingField(reader, "freeCancellation"),
      localizedConditions = _localizedConditions,
      policyCategory = _policyCategory ?: missingField(reader, "policyCategory")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CancellationPolicy5,
  ) {
    // Writes names only, with no beginObject, so the writer must already be inside an object.
    writer.name("freeCancellation")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.freeCancellation)
    writer.name("localizedConditions")
    @Suppress("UNCHECKED_CAST")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.localizedConditions as List<String>?)
    writer.name("policyCategory")
    StringAdapter.toJson(writer, customScalarAdapters, value.policyCategory)
  }
}
