package unnamed

object ResultAdapter : ResponseAdapter2<AddCartItems> {
  private val RESPONSE_NAMES = listOf<String>("__typename")

  override fun write(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    value: AddCartItems,
  ) {
    writer.name("__typename")
    Adapters2.stringAdapter.write(writer, customScalarAdapters, value.typename)
    // The cart fields are written into the same object, after __typename.
    CartAdapter2.toJson(writer, customScalarAdapters, value.cartAttributes)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
      AddCartItems {
    var typename: String? = null
    // Only __typename is read here. Any other name stops the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters2.stringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.endObject()
    // Read after endObject, from the position it leaves.
    val cartAttributes = CartAdapter2.fromJson(reader, customScalarAdapters)
    // A missing __typename goes to ReaderErrors.missingValue instead of a null.
    return AddCartItems(
        typename = typename ?: ReaderErrors.missingValue(reader, "__typename"),
        cartAttributes = cartAttributes
    )
  }
}
