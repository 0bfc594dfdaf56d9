package unnamed

public object TypenameObjectAdapter14 : ResponseAdapter2<VoucherInfo5> {
  public val typenameFieldList = listOf("__typename")

  override fun write(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: VoucherInfo5,
  ) {
    // The fragment's fields follow in the same JSON object after __typename.
    writer.name("__typename")
    CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.__typename)
    VoucherAdapter.toJson(writer, customScalarAdapters, value.bookingVoucherInfoAttributes)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): VoucherInfo5
      {
    var __typename: String? = null
    var bookingVoucherInfoAttributes: VoucherAttributes? = null

    // Reads only __typename and stops at the first other field.
    loop@ while (true) {
      when (reader.selectName(typenameFieldList)) {
        0 -> __typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewinds so VoucherAdapter sees the whole object from the start.
    reader.rewind()
    bookingVoucherInfoAttributes = VoucherAdapter.fromJson(reader, customScalarAdapters)
    return VoucherInfo5(__typename = __typename ?:
        ReaderErrors.missingField(reader, "__typename"), bookingVoucherInfoAttributes =
        bookingVoucherInfoAttributes)
  }
}
