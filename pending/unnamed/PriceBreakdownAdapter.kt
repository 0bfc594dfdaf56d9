package unnamed

internal object PriceBreakdownAdapter : ValueCodec<PriceBreakdown> {
  /**
   * The position in this list is the index that selectName returns. Reordering the entries changes
   * which branch reads each field.
   */
  val fieldNames: List<String> = listOf(
    "amount",
    "extraCharges",
    "amountPlusExtraCharges",
    "visible",
    "inDestinationFeesText",
  )

  public override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PriceBreakdown {
    var amount: PriceAmount? = null
    var extraCharges: ExtraCharges? = null
    var amountPlusExtraCharges: AmountWithExtraCharges? = null
    var visible: Boolean? = null
    var inDestinationFeesText: List<String>? = null
    // The loop ends when selectName returns anything outside 0 to 4. Fields that never appear stay
    // null.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> amount = GraphQlAdapters2.withNullability(TypenameFieldAdapter, true)
            .read(reader, customScalarAdapters)
        1 -> extraCharges = GraphQlAdapters2.withNullability(TypenameResponseAdapter, true)
            .read(reader, customScalarAdapters)
        2 -> amountPlusExtraCharges =
            GraphQlAdapters2.withNullability(TypenameWrapperAdapter2, true)
                .read(reader, customScalarAdapters)
        3 -> visible = GraphQlAdapters2.booleanAdapter.read(reader, customScalarAdapters)
        4 -> inDestinationFeesText =
            GraphQlAdapters2.asObjectAdapter(GraphQlAdapters2.stringAdapter)
                .read(reader, customScalarAdapters)
        else -> break
      }
    }
    return PriceBreakdown(
        amount,
        extraCharges,
        amountPlusExtraCharges,
        visible,
        inDestinationFeesText,
    )
  }

  public override fun write(
    writer: JsonValueWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PriceBreakdown,
  ) {
    // All five keys are always written, even when their values are null.
    writer.name("amount")
    GraphQlAdapters2.withNullability(TypenameFieldAdapter, true)
        .write(writer, customScalarAdapters, value.amount)
    writer.name("extraCharges")
    GraphQlAdapters2.withNullability(TypenameResponseAdapter, true)
        .write(writer, customScalarAdapters, value.extraCharges)
    writer.name("amountPlusExtraCharges")
    GraphQlAdapters2.withNullability(TypenameWrapperAdapter2, true)
        .write(writer, customScalarAdapters, value.amountPlusExtraCharges)
    writer.name("visible")
    GraphQlAdapters2.booleanAdapter.write(writer, customScalarAdapters, value.visible)
    writer.name("inDestinationFeesText")
    GraphQlAdapters2.asObjectAdapter(GraphQlAdapters2.stringAdapter)
        .toJson(writer, customScalarAdapters, value.inDestinationFeesText)
  }
}
