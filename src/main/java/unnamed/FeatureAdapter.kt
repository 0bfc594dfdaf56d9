/*
 * Converts Feature to and from Apollo JSON. fromJson loops over the object's names and reads each
 * known field by its index in featureKeys. It then requires featureType and featureText. toJson
 * writes the same three names in the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object FeatureAdapter : Adapter<Feature> {
  @JvmField
  public val featureKeys: List<String> = listOf("featureType", "featureText", "secondaryText")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Feature {
    var featureType: FeatureType? = null
    var featureText: String? = null
    var secondaryText: String? = null
    while(true) {
      // The index is the name's position in featureKeys, and any other result ends the loop.
      when (reader.selectName(featureKeys)) {
        0 -> featureType = FeatureType.safeValueOf(StringAdapter.fromJson(reader, customScalarAdapters))
        1 -> featureText = StringAdapter.fromJson(reader, customScalarAdapters)
        
        2 -> secondaryText = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        
        else -> break
      }
    }
    // missingField must return Nothing, since Feature receives these as non-null. secondaryText is
    // not checked because it may be null.
    if (featureType == null) missingField(reader, "featureType")
    if (featureText == null) missingField(reader, "featureText")
    return Feature(featureType, featureText, secondaryText)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Feature
  ) {
    writer.name("featureType")
    // The raw string written here is what fromJson passes to safeValueOf.
    writer.value(value.featureType.rawValue)

    writer.name("featureText")
    StringAdapter.toJson(writer, customScalarAdapters, value.featureText)
    writer.name("secondaryText")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.secondaryText)
  }
}
