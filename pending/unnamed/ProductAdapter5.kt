package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object ProductAdapter5 : Adapter<Product7> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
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
            StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
        1 -> defaultPhoto =
            TypenameAwareAdapter5.obj(true).fromJson(reader, customScalarAdapters) as DefaultPhoto4
        // Optional field: it stays null when absent and has no missing-field check.
        2 -> primaryDestination =
            ImageJsonAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
        3 -> nonRefundable = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (productCode == null) missingField(reader, "productCode")
    if (defaultPhoto == null) missingField(reader, "defaultPhoto")
    // The reported name is the JSON key isNonRefundable, not the property name.
    if (nonRefundable == null) missingField(reader, "isNonRefundable")
    return Product7(
      productCode = productCode,
      defaultPhoto = defaultPhoto,
      primaryDestination = primaryDestination,
      isNonRefundable = nonRefundable,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Product7,
  ) {
    writer.name("productCode")
    WriterHelpers.writeNamedString(value.productCode, "value", writer, value.productCode, "defaultPhoto")
        TypenameAwareAdapter5.obj(true).toJson(writer, customScalarAdapters, value.defaultPhoto)
    writer.name("primaryDestination")
    ImageJsonAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.primaryDestination)
    writer.name("isNonRefundable")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isNonRefundable)
  }

  /**
   * Order sets the indexes returned by selectName, so it must match the branches above.
   */
  val RESPONSE_NAMES = listOf("productCode", "defaultPhoto", "primaryDestination",
      "isNonRefundable")
}
