package unnamed

import unnamed.CommonAdapters.list
import unnamed.CommonAdapters.nullable

public object ProductAdapter5 : ResponseAdapter2<Product7> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
      Product7 {
    var productCode: String? = null
    var defaultPhoto: DefaultPhoto4? = null
    var primaryDestination: PrimaryDestination2? = null
    var nonRefundable: Boolean? = null
    // The loop ends at the first name outside RESPONSE_NAMES.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A null value becomes "", so the productCode check below fires only when the key is
        // absent.
        0 -> productCode =
            MiscUtils5.readText(reader, "reader", customScalarAdapters, "customScalarAdapters") ?: ""
        1 -> defaultPhoto =
            TypenameAwareAdapter5.list(true).fromJson(reader, customScalarAdapters)
        // Optional field: it stays null when absent and has no missing-field check.
        2 -> primaryDestination =
            ImageJsonAdapter2.list(false).nullable().fromJson(reader, customScalarAdapters)
        3 -> nonRefundable = CommonAdapters.booleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (productCode == null) ParseAssertions.missingField(reader, "productCode")
    if (defaultPhoto == null) ParseAssertions.missingField(reader, "defaultPhoto")
    // The reported name is the JSON key isNonRefundable, not the property name.
    if (nonRefundable == null) ParseAssertions.missingField(reader, "isNonRefundable")
    return Product7(
      productCode = productCode,
      defaultPhoto = defaultPhoto,
      primaryDestination = primaryDestination,
      nonRefundable = nonRefundable,
    )
  }

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: Product7,
  ) {
    writer.name("productCode")
    writeNamedString(value.productCode, "value", writer, value.productCode, "defaultPhoto")
        TypenameAwareAdapter5.list(true).toJson(writer, customScalarAdapters, value.defaultPhoto)
    writer.name("primaryDestination")
    ImageJsonAdapter2.list(false).nullable().toJson(writer, customScalarAdapters, value.primaryDestination)
    writer.name("isNonRefundable")
    CommonAdapters.booleanAdapter.toJson(writer, customScalarAdapters, value.nonRefundable)
  }

  /**
   * Order sets the indexes returned by selectName, so it must match the branches above.
   */
  val RESPONSE_NAMES = listOf("productCode", "defaultPhoto", "primaryDestination",
      "isNonRefundable")
}
