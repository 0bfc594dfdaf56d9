package unnamed

public object TypenameObjectAdapter15 : ResponseAdapter2<PricingInfo4> {
  @JvmField
  public val RESPONSE_FIELDS: List<String> = listOf("__typename")

  /**
   * Reads __typename, then rewinds so PriceInfoAdapter reads the same object again from its start.
   */
  override fun readJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): PricingInfo4 {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
      0 ->
        typename = CommonAdapters.stringAdapter.readJson(reader, customScalarAdapters)
      else -> break
      }
    }
    reader.rewind()
    val pricingInfoAttributes = PriceInfoAdapter.fromJson(reader, customScalarAdapters)
    // This check runs after the fragment read, so a missing __typename is reported only once the
    // whole object has been consumed.
    if (typename == null) {
      ReaderErrors.missingField(reader, "__typename")
      throw NullPointerException()
    }
    return PricingInfo4(
      typename = typename,
      pricingInfoAttributes = pricingInfoAttributes,
    )
  }

  override fun writeJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    value: PricingInfo4,
  ) {
    // There is no beginObject here, because the caller opens the object and the fragment fields go
    // into that same object.
    writer.name("__typename")
    CommonAdapters.stringAdapter.writeJson(writer, customScalarAdapters, value.typename)
    PriceInfoAdapter.toJson(writer, customScalarAdapters, value.pricingInfoAttributes)
  }
}
