package unnamed

public object BusinessDetailsAdapter : ResponseAdapter<BusinessDetails.Supplier> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromResponse(reader: JsonReader, customScalarAdapters: ScalarAdapters):
      BusinessDetails.Supplier {
    var __typename: String? = null
    while (true) {
      // Only __typename is selected; any other field name ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = BuiltInAdapters.StringAdapter.fromResponse(reader, customScalarAdapters) as String?
        else -> break
      }
    }
    // The business details fields are read from the same object again.
    reader.rewind()
    // __typename stays null if the field was absent.
    return BusinessDetails.Supplier(
      __typename = __typename,
      businessDetails = BusinessDetailsReader.fromResponse(reader, customScalarAdapters)
    )
  }

  public override fun toResponse(
    writer: JsonResponseWriter,
    customScalarAdapters: ScalarAdapters,
    `value`: BusinessDetails.Supplier
  ) {
    // The business details fields are written flat into the same object as __typename, matching
    // how fromResponse reads both from one object.
    writer.name("__typename")
    BuiltInAdapters.StringAdapter.toResponse(writer, customScalarAdapters, value.__typename)

    val businessDetails = value.businessDetails
    writer.name("business")
    // One nullable Boolean adapter serves both business and dsaApproved.
    val flagAdapter = BuiltInAdapters.NullableBooleanAdapter
    flagAdapter.toResponse(writer, customScalarAdapters, businessDetails.business)
    writer.name("code")
    // code and name use the non-null string adapter, while contactEmail needs the nullable one.
    val stringAdapter = BuiltInAdapters.StringAdapter
    stringAdapter.toResponse(writer, customScalarAdapters, businessDetails.code)
    writer.name("contactAddress")
    BuiltInAdapters.nullable(BuiltInAdapters.obj(ContactAddressAdapter, false))
      .toResponse(writer, customScalarAdapters, businessDetails.contactAddress)
    writer.name("contactEmail")
    BuiltInAdapters.NullableStringAdapter.toResponse(writer, customScalarAdapters, businessDetails.contactEmail)
    writer.name("dsaApproved")
    flagAdapter.toResponse(writer, customScalarAdapters, businessDetails.dsaApproved)
    writer.name("dsaLegalNotice")
    BuiltInAdapters.nullable(BuiltInAdapters.list(stringAdapter))
      .toResponse(writer, customScalarAdapters, businessDetails.dsaLegalNotice)
    writer.name("name")
    stringAdapter.toResponse(writer, customScalarAdapters, businessDetails.name)
    writer.name("phoneNumber")
    BuiltInAdapters.nullable(BuiltInAdapters.obj(PhoneNumberAdapter, false))
      .toResponse(writer, customScalarAdapters, businessDetails.phoneNumber)
    writer.name("tradeRegistration")
    BuiltInAdapters.nullable(BuiltInAdapters.obj(TradeRegistrationAdapter, false))
      .toResponse(writer, customScalarAdapters, businessDetails.tradeRegistration)
  }
}
