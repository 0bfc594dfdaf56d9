package unnamed

object ModifyWishlistAdapter: ResponseAdapter2<ModifyWishlistData> {
  val RESPONSE_NAMES = listOf("modifyWishlist")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ModifyWishlistData {
    var _modifyWishlist: ModifyWishlistPayload? = null

    // Reads names until selectName gives an index other than 0. That ends the loop, including at
    // end of object.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _modifyWishlist = CommonAdapters.list(ModifyWishlistPayloadAdapter, true).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // If modifyWishlist never appeared, ReaderErrors reports it instead of returning null.
    return ModifyWishlistData(
        modifyWishlist = _modifyWishlist ?: ReaderErrors.missingField(reader, "modifyWishlist")
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ModifyWishlistData) {
    writer.name("modifyWishlist")
    CommonAdapters.list(ModifyWishlistPayloadAdapter, true).toJson(writer, customScalarAdapters, value.modifyWishlist)
  }
}
