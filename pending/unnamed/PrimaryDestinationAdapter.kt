package unnamed

public object PrimaryDestinationAdapter : ResponseAdapter<PrimaryDestinationWrapper> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "primaryDestination")

  override fun fromJson(reader: ResponseReader, customScalarAdapters: ScalarAdapters):
      PrimaryDestinationWrapper {
    var typename: String? = null
    var primaryDestination: PrimaryDestination6? = null
    // The order of RESPONSE_NAMES fixes the indexes from selectName: 0 is __typename and 1 is
    // primaryDestination.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
        1 ->
            primaryDestination =
                CommonAdapters.nullable(CommonAdapters.obj(TypenameAdapter50, true)).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read again from the start of the object
    reader.rewind()
    val productAttributes = ProductDataAdapter.fromReader(reader, customScalarAdapters)
    // __typename is required, while primaryDestination may be null or absent.
    return PrimaryDestinationWrapper(
      typename = typename
      ?: ReaderErrors.missingField(reader, "__typename"),
      primaryDestination = primaryDestination,
      productAttributes = productAttributes,
    )
  }

  override fun toJson(
    writer: ResponseWriter,
    customScalarAdapters: ScalarAdapters,
    `value`: PrimaryDestinationWrapper,
  ) {
    writer.name("__typename")
    CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("primaryDestination")
    // This uses the same nullable object adapter as fromJson, so what is written reads back the
    // same way.
    CommonAdapters.nullable(CommonAdapters.obj(TypenameAdapter50, true)).toJson(writer,
        customScalarAdapters, value.primaryDestination)
    // The fragment fields go into the same object after the two named fields, matching how
    // fromJson rewinds and reads them.
    ProductDataAdapter.writeTo(writer, customScalarAdapters, value.productAttributes)
  }
}
