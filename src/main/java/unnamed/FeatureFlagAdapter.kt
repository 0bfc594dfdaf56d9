/*
 * Converts FeatureFlagResult to and from Apollo's JSON reader and writer as an object with a
 * boolean enabled and a string featureKey. toJson writes the two fields in that order. fromJson
 * takes them in any order until selectName gives an index outside FIELD_NAMES, then requires both.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object FeatureFlagAdapter : Adapter<FeatureFlagResult> {
  /**
   * selectName returns positions in this list, so this order must match the when branches in
   * fromJson.
   */
  val FIELD_NAMES: List<String> = listOf(
  "enabled",
    "featureKey",
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FeatureFlagResult) {
    writer.name("enabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, `value`.enabled)
    writer.name("featureKey")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.featureKey)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeatureFlagResult {
      var enabled: Boolean? = null
    var featureKey: String? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
        1 -> featureKey = StringAdapter.fromJson(reader, customScalarAdapters) as String
        else -> break
      }
    }

      // missingField does not return, which lets the constructor below take both values as
      // non-null.
      if(enabled == null) {
    missingField(reader, "enabled")
    }

      if(featureKey == null) {
    missingField(reader, "featureKey")
    }

    return FeatureFlagResult(
        enabled = `enabled`,
      featureKey = featureKey
      )
  }
}
