package unnamed

object TypenameWithAttributesAdapter : ResponseAdapter<FromPrice> {

  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FromPrice {
    var typename: String? = null

    while (true) {
      // Any name other than __typename ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
          typename = stringAdapter.fromResponse(reader, customScalarAdapters)
        else -> break
      }
    }
    // The loop has consumed fields of this object. Rewinding lets MoneyAdapter read the same
    // object from its start.
    reader.rewind()
    val priceAttributes = MoneyAdapter.fromResponse(reader, customScalarAdapters)

    // The check runs after the fragment read, so the reader is already past this object. If
    // missingField returns, a NullPointerException follows.
    if (typename == null) {
      missingField(reader, "__typename")
      throw NullPointerException()
    }

    return FromPrice(
      typename = typename,
      priceAttributes = priceAttributes
    )
  }

  override fun toResponse(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FromPrice
  ) {
    writer.name("__typename")
    stringAdapter.toResponse(writer, customScalarAdapters, value.typename)

    MoneyAdapter.toResponse(writer, customScalarAdapters, value.priceAttributes)
  }
}
