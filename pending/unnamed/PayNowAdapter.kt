package unnamed

public object PayNowAdapter : ResponseAdapter2<PayNowValue> {
  public val FIELD_NAMES: List<String> = listOf("payNow")

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: PayNowValue,
  ) {
    // The nullable wrapper writes a null typeConstants as JSON null.
    writer.name("payNow")
    CommonAdapters.nullable(Alignment3.typeConstantsAdapter).toJson(writer, customScalarAdapters,
        value.typeConstants)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
      PayNowValue {
    // Stays null when payNow is absent.
    var typeConstants: TypeConstants? = null
    while (true) {
      // Index 0 is payNow. Any other result stops reading.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typeConstants = CommonAdapters.nullable(Alignment3.typeConstantsAdapter)
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PayNowValue(
      typeConstants = typeConstants,
    )
  }
}
