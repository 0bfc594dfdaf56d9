package unnamed

object TypenameAdapter15 : ResponseAdapter2<TypenameWrapper> {
  val FIELD_NAMES: List<String> = listOf("__typename")

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
      TypenameWrapper {
    var typename: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = stringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinds to the start of the object so ReviewSummaryAdapter reads the same fields again after
    // __typename was taken.
    reader.rewind()
    val reviewSummary = ReviewSummaryAdapter.read(reader, customScalarAdapters)
    // This check comes after the second read, so it runs only once ReviewSummaryAdapter has
    // consumed the object.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    return TypenameWrapper(
        typename = typename,
        reviewSummary = reviewSummary
    )
  }

  override fun write(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: TypenameWrapper,
  ) {
    writer.name("__typename")
    stringAdapter.write(writer, customScalarAdapters, `value`.typename)
    // No field name is written first, so the review summary fields share the object with
    // __typename.
    ReviewSummaryAdapter.write(writer, customScalarAdapters, value.reviewSummary)
  }
}
