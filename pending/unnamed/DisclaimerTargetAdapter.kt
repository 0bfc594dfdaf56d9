/*
 * Reads and writes ExploreDisclaimerShelfData as a JSON object whose only field is
 * disclaimerTarget, passing the value through the shared nullable enum adapter in GraphQlAdapters
 * in both directions.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable

public interface DisclaimerTargetAdapter {
  public companion object : ValueCodec<ExploreDisclaimerShelfData> {
    public val RESPONSE_NAMES: List<String> = listOf("disclaimerTarget")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreDisclaimerShelfData {
      var disclaimerTarget: DisclaimerTarget? = null
      while(true) {
        // selectName returns the index of the next name in RESPONSE_NAMES; only index 0 is
        // handled, so any other result ends the loop, and a missing field leaves disclaimerTarget
        // null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> disclaimerTarget = GraphQlAdapters.disclaimerTargetEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExploreDisclaimerShelfData(
        disclaimerTarget = disclaimerTarget
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExploreDisclaimerShelfData
    ) {
      writer.name("disclaimerTarget")
      GraphQlAdapters.disclaimerTargetEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.disclaimerTarget)
    }
  }
}
