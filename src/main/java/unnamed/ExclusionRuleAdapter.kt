/*
 * Reads and writes ExclusionRule as JSON fields through Apollo's JsonReader and JsonWriter.
 * fromJson fills the three fields by name, stops at the first name outside RULE_FIELD_NAMES, then
 * calls missingField for any field still null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object ExclusionRuleAdapter : Adapter<ExclusionRule> {
  /**
   * The order matters: selectName returns a position in this list, and the when branches in
   * fromJson match on that position.
   */
  private val RULE_FIELD_NAMES: List<String> = listOf(
    "description",
    "matchingRegex",
    "ruleId"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ExclusionRule
  ) {
    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("matchingRegex")
    StringAdapter.toJson(writer, customScalarAdapters, value.matchingRegex)
    writer.name("ruleId")
    // Unlike the other two fields, ruleId is written as a raw value rather than through
    // StringAdapter.
    writer.value(value.ruleId)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExclusionRule {
    var description: String? = null
    var matchingRegex: String? = null
    var ruleId: String? = null
    while (true) {
      when (reader.selectName(RULE_FIELD_NAMES)) {
        0 ->
          description = StringAdapter.fromJson(reader, customScalarAdapters)
        1 ->
          matchingRegex = StringAdapter.fromJson(reader, customScalarAdapters)
        2 ->
          ruleId = MiscUtils5.fromJson(reader, customScalarAdapters) ?: ""
        else -> break
      }
    }

    return ExclusionRule(description = description ?: missingField(reader, "description"), matchingRegex =
        matchingRegex ?: missingField(reader, "matchingRegex"), ruleId = ruleId ?: missingField(reader,
        "ruleId"))
  }
}
