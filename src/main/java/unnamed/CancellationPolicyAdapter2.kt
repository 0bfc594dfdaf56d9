/*
 * Apollo adapter that reads and writes a CancellationPolicy6 as a JSON object with four fields.
 * fromJson keeps one nullable local per field and fills them in whatever order the names arrive,
 * then builds the object when the names run out. toJson writes the four name/value pairs in a
 * fixed order, and opening or closing the object is left to the caller.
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

public object CancellationPolicyAdapter2 : Adapter<CancellationPolicy6> {
  /**
   * The list index is the number that selectName returns and that the when below matches, so
   * reordering this list means renumbering those branches.
   */
  public val RESPONSE_KEYS: List<String> = listOf("freeCancellation", "localizedConditions",
      "policyCategory", "policyDescription")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancellationPolicy6 {
    var freeCancellation: Boolean? = null

    var localizedConditions: List<String>? = null

    var policyCategory: String? = null

    var policyDescription: String? = null

    while (true) {
      // Any result other than 0 to 3 ends the loop and builds the object. For example,
      // {"policyCategory":"A","freeCancellation":true,"policyDescription":"B"} gives
      // localizedConditions = null, while leaving out freeCancellation makes missingField throw.
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> freeCancellation = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // The list may be null. This is the only field without a
        // missing-field check, so its absence leaves it null.
        1 -> localizedConditions =
            StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        2 -> policyCategory = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> policyDescription = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> return CancellationPolicy6(localizedConditions = localizedConditions,
          freeCancellation = freeCancellation ?: missingField(reader,
              "freeCancellation"), policyCategory = policyCategory ?: missingField(reader,
            "policyCategory"), policyDescription = policyDescription ?: missingField(reader,
            "policyDescription"))
      }
    }
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CancellationPolicy6,
  ) {
    // Every field is written even when localizedConditions is null, so the output always has all
    // four names.
    writer.name("freeCancellation")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.freeCancellation)
    writer.name("localizedConditions")
    @Suppress("UNCHECKED_CAST")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.localizedConditions as List<String>?)
    writer.name("policyCategory")
    StringAdapter.toJson(writer, customScalarAdapters, value.policyCategory)
    writer.name("policyDescription")
    StringAdapter.toJson(writer, customScalarAdapters, value.policyDescription)
  }
}
