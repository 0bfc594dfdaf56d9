package unnamed

public object TypenameFragmentAdapter3 : ResponseJsonAdapter<WishlistProductData> {
  public val ROOT_FIELDS: List<String> = listOf("__typename")

  override fun toJson(
    writer: JsonResponseWriter,
    customScalarAdapters: ScalarAdapterSet,
    `value`: WishlistProductData
  ) {
    writer.name("__typename")
    CommonAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Fragment fields are written into the same object right after __typename, with no name of
    // their own.
    WishlistProductAttributesAdapter.toJson(writer, customScalarAdapters, value.wishlistProductAttributes)
  }

  override fun fromJson(reader: JsonResponseReader, customScalarAdapters: ScalarAdapterSet):
      WishlistProductData {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(ROOT_FIELDS)) {
        0 -> __typename = CommonAdapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinds so the fragment adapter reads the object from its start, including fields the loop
    // above skipped.
    reader.rewind()
    val wishlistProductAttributes = WishlistProductAttributesAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename is reported only after the fragment has been read.
    if (__typename == null) {
      CommonUtils.missingField(reader, "__typename")
    }
    return WishlistProductData(
        __typename,
        wishlistProductAttributes
      )
  }
}
