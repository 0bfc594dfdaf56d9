package unnamed

object ContactDetailsAdapter : Adapter<Supplier4> {
  /**
   * The supplier attribute fields are written flat, in the same object as __typename, which is how
   * fromJson reads them back.
   */
  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Supplier4) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.supplierAttributes.code)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.supplierAttributes.name)
    writer.name("contactAddress")
    Adapters2.nullable(Adapters2.list(FormattedAdapter, false)).toJson(writer, customScalarAdapters, value.supplierAttributes.contactAddress)
    writer.name("contactEmail")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.supplierAttributes.contactEmail)
    writer.name("business")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.supplierAttributes.business)
    writer.name("dsaApproved")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.supplierAttributes.dsaApproved)
    writer.name("tradeRegistration")
    Adapters2.nullable(Adapters2.list(TradeRegistrationDetailsAdapter, false)).toJson(writer, customScalarAdapters, value.supplierAttributes.tradeRegistration)
    writer.name("dsaLegalNotice")
    Adapters2.nullable(Adapters2.delegate(StringAdapter)).toJson(writer, customScalarAdapters, value.supplierAttributes.dsaLegalNotice)
  }
  val RESPONSE_NAMES = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Supplier4 {
    var __typename: String? = null
    // Reading stops at the first name other than __typename.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // The loop above has consumed fields, so the reader goes back to the start of the object
    // before readSupplier reads the same object again.
    reader.rewind()
    val supplierAttributes = SupplierAdapter.readSupplier(reader, customScalarAdapters)
    if (__typename == null) {
      ReaderErrors.missingField(reader, "__typename")
    }
    return Supplier4(__typename, supplierAttributes)
  }
}
