package unnamed

data object RefsAdapter : ResponseAdapter2<OnWishlistRefsResult> {
  private val REFS_FIELDS = listOf("refs")

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): OnWishlistRefsResult {
    var refs: List<String>? = null

    while (true) {
      // Any result other than 0, including an unknown name or the object's end, stops reading.
      when (reader.selectName(REFS_FIELDS)) {
    	0 -> refs = CommonAdapters.delegate(MultiTypeAdapter(29)).read(reader, customScalarAdapters)
    	else -> break
      }
    }

    return OnWishlistRefsResult(
          refs = refs ?: ReaderErrors.missingField(reader, "refs")
    )
  }

  override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: OnWishlistRefsResult) {
    // Always written, even when the list is empty.
    writer.name("refs")
    CommonAdapters.delegate(MultiTypeAdapter(29)).write(writer, customScalarAdapters, value.refs)
  }
}
