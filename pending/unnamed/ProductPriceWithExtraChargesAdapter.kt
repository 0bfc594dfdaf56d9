package unnamed

import kotlin.collections.listOf

public object ProductPriceWithExtraChargesAdapter : ResponseAdapter<ProductPriceWithExtraChargesAttributes> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "amount",
    "extraCharges",
    "amountPlusExtraCharges",
    "visible"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductPriceWithExtraChargesAttributes {
    var amount: ProductPriceWithExtraChargesAttributes.Amount? = null
    var extraCharges: ProductPriceWithExtraChargesAttributes.ExtraCharges? = null
    var amountPlusExtraCharges: ProductPriceWithExtraChargesAttributes.AmountPlusExtraCharges? = null
    var visible: Boolean? = null
    while(true) {
      // The branch numbers are positions in RESPONSE_NAMES, so reordering that list changes which
      // field each branch fills. Any other result ends the loop, and a repeated key keeps its last
      // value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> amount = Adapters.obj(ProductPriceWithExtraChargesAttributes_AmountAdapter, true).fromJson(reader, customScalarAdapters)
        1 -> extraCharges = Adapters.obj(ProductPriceWithExtraChargesAttributes_ExtraChargesAdapter, true).fromJson(reader, customScalarAdapters)
        2 -> amountPlusExtraCharges = Adapters.obj(ProductPriceWithExtraChargesAttributes_AmountPlusExtraChargesAdapter, true).fromJson(reader, customScalarAdapters)
        3 -> visible = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each field is required, and missingField never returns normally, so an absent field ends the
    // parse.
    return ProductPriceWithExtraChargesAttributes(
      amount = amount ?: Assertions.missingField(reader, "amount"),
      extraCharges = extraCharges ?: Assertions.missingField(reader, "extraCharges"),
      amountPlusExtraCharges = amountPlusExtraCharges ?: Assertions.missingField(reader, "amountPlusExtraCharges"),
      visible = visible ?: Assertions.missingField(reader, "visible")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductPriceWithExtraChargesAttributes
  ) {
    // Fields are written in a fixed order and with the same names that fromJson reads.
    writer.name("amount")
    Adapters.obj(ProductPriceWithExtraChargesAttributes_AmountAdapter, true).toJson(writer, customScalarAdapters, value.amount)

    writer.name("extraCharges")
    Adapters.obj(ProductPriceWithExtraChargesAttributes_ExtraChargesAdapter, true).toJson(writer, customScalarAdapters, value.extraCharges)

    writer.name("amountPlusExtraCharges")
    Adapters.obj(ProductPriceWithExtraChargesAttributes_AmountPlusExtraChargesAdapter, true).toJson(writer, customScalarAdapters, value.amountPlusExtraCharges)

    writer.name("visible")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.visible)
  }
}
