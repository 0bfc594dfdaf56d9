package unnamed

public object HasNextPageAdapter : ResponseAdapter2<HasNextPage> {
  @JvmField
  public val RESPONSE_NAMES: List<String> = listOf("hasNextPage")

  override fun fromResponse(reader: ResponseReader, customScalarAdapters: CustomScalarAdapters2):
      HasNextPage {
    var hasNextPage: Boolean? = null
    while(true) {
      // A repeated hasNextPage key overwrites the earlier value; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> hasNextPage = CommonAdapters.booleanAdapter.fromResponse(reader, customScalarAdapters)
        else -> break
      }
    }
    // Reports an absent or null field before HasNextPage is built.
    if (hasNextPage == null) {
      reader.missingField("hasNextPage")
    }

    return HasNextPage(
      hasNextPage = hasNextPage
    )}

  override fun toResponse(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: HasNextPage
  ) {
    writer.name("hasNextPage")
    CommonAdapters.booleanAdapter.toResponse(writer, customScalarAdapters, value.hasNextPage)
  }
}
