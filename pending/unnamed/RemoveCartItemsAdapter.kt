package unnamed

object RemoveCartItemsAdapter : ResponseAdapter<RemoveCartItems> {
  val OPERATION_NAMES = listOf("removeCartItems")

  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveCartItems {
    var _removeCartItems: RemoveCartItem? = null
    while(true) {
      // Reads until a name outside OPERATION_NAMES appears; if the field never appears,
      // removeCartItems stays null.
      when (reader.selectName(OPERATION_NAMES)) {
        0 -> _removeCartItems = CommonAdapters.nullable(CommonAdapters.obj(RemoveCartItemAdapter,
            true)).fromResponse(reader, customScalarAdapters)
        else -> break
      }
    }
    return RemoveCartItems(
      removeCartItems = _removeCartItems
    )
  }

  override fun toResponse(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveCartItems,
  ) {
    // The field is always written, as null when the value is null.
    writer.name("removeCartItems")
    CommonAdapters.nullable(CommonAdapters.obj(RemoveCartItemAdapter,
        true)).toResponse(writer, customScalarAdapters, value.removeCartItems)
  }
}
