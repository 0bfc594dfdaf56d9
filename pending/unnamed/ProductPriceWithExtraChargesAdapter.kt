package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import kotlin.collections.listOf

public object ProductPriceWithExtraChargesAdapter : Adapter<ProductPriceWithExtraChargesAttributes> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "amount",
    "extraCharges",
    "amountPlusExtraCharges",
    "visible"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductPriceWithExtraChargesAttributes {
    var amount: Amount? = null
    var extraCharges: ExtraCharges? = null
    var amountPlusExtraCharges: AmountPlusExtraCharges? = null
    var visible: Boolean? = null
    while(true) {
      // The branch numbers are positions in RESPONSE_NAMES, so reordering that list changes which
      // field each branch fills. Any other result ends the loop, and a repeated key keeps its last
      // value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> amount = TypedObjectAdapter6.obj(true).fromJson(reader, customScalarAdapters)
        1 -> extraCharges = TypenameAndTypeAdapter.obj(true).fromJson(reader, customScalarAdapters)
        2 -> amountPlusExtraCharges = FieldsWithTypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)
        3 -> visible = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each field is required, and missingField never returns normally, so an absent field ends the
    // parse.
    return ProductPriceWithExtraChargesAttributes(
      amount = amount ?: missingField(reader, "amount"),
      extraCharges = extraCharges ?: missingField(reader, "extraCharges"),
      amountPlusExtraCharges = amountPlusExtraCharges ?: missingField(reader, "amountPlusExtraCharges"),
      visible = visible ?: missingField(reader, "visible")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductPriceWithExtraChargesAttributes
  ) {
    // Fields are written in a fixed order and with the same names that fromJson reads.
    writer.name("amount")
    TypedObjectAdapter6.obj(true).toJson(writer, customScalarAdapters, value.amount)

    writer.name("extraCharges")
    TypenameAndTypeAdapter.obj(true).toJson(writer, customScalarAdapters, value.extraCharges)

    writer.name("amountPlusExtraCharges")
    FieldsWithTypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.amountPlusExtraCharges)

    writer.name("visible")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.visible)
  }
}
