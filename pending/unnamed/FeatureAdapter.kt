package unnamed

/**
 * Reads and writes Feature as a JSON object with three named fields.
 */
public object FeatureAdapter : ResponseAdapter2<Feature> {
  @JvmField
  public val featureKeys: List<String> = listOf("featureType", "featureText", "secondaryText")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
      Feature {
    var featureType: FeatureType? = null
    var featureText: String? = null
    var secondaryText: String? = null
    while(true) {
      // Any result outside 0 to 2 ends the loop; secondaryText stays null if it is absent.
      when (reader.selectName(featureKeys)) {
        // Unrecognised enum text is resolved by safeValueOf instead of failing here.
        0 -> featureType = FeatureType.safeValueOf(ArgumentUtils.readText(reader,
            "reader", customScalarAdapters, "customScalarAdapters"))
        1 -> featureText = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
        
        2 -> secondaryText = CommonAdapters.nullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        
        else -> break
      }
    }
    // featureType and featureText are required; secondaryText is optional.
    if (featureType == null) Assertions.missingField(reader, "featureType")
    if (featureText == null) Assertions.missingField(reader, "featureText")
    return Feature(featureType, featureText, secondaryText)
  }

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: Feature
  ) {
    writer.name("featureType")
    writer.value(value.featureType.rawValue)

    writer.name("featureText")
    CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.featureText)
    writer.name("secondaryText")
    // secondaryText is always written, even when it is null.
    CommonAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters,
        value.secondaryText)
  }
}
