package unnamed

object PayNowRequiredAdapter : ResponseAdapter2<PayNowRequired> {
  val fieldNames = listOf("payNowRequired")

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    value: PayNowRequired,
  ) {
    writer.name("payNowRequired")
    CommonAdapters.booleanAdapter.toJson(writer, customScalarAdapters, value.payNowRequired)
  }

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters2,
  ): PayNowRequired {
    var payNowRequired: Boolean? = null

    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> payNowRequired = CommonAdapters.booleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    if (payNowRequired == null) {
      ReaderErrors.missingField(reader, "payNowRequired")
    }
    return PayNowRequired(payNowRequired)
  }
}
