package unnamed

object OptionalFragmentAdapter : ResponseAdapter2<ThingsToDoProduct2> {
  @JvmField
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ThingsToDoProduct2 {
    var typename: String? = null


    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding replays the object from its start so ProductFieldsAdapter2 sees every field, not
    // just those after __typename.
    reader.rewind()
    val productCardAttributes = ProductFieldsAdapter2.fromJson(reader, customScalarAdapters)

    return ThingsToDoProduct2(
    typename = typename ?: ReaderErrors.missingField(reader, "__typename"),
    productCardAttributes = productCardAttributes
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ThingsToDoProduct2) {
    writer.name("__typename")
    CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // The fragment's fields share the object with __typename rather than nesting.
    ProductFieldsAdapter2.toJson(writer, customScalarAdapters, value.productCardAttributes)
  }
}
