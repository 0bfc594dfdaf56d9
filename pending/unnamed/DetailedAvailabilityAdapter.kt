package unnamed

object DetailedAvailabilityAdapter: ResponseAdapter2 {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): Any? {
    var detailedAvailability: DetailedAvailability? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Passing false to obj here matches the flag in toJson.
        0 -> detailedAvailability = CommonAdapters.obj(ProductOptionsAdapter, false).fromJson(reader, customScalarAdapters) as DetailedAvailability?
        else -> break
      }
    }

    // This field is required; an absent or null value fails through missingField instead of
    // yielding null.
    return DetailedAvailabilityHolder(
      detailedAvailability = detailedAvailability ?: reader.missingField("detailedAvailability")
    )
  }


  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Any?) {
    // Any other value type fails the cast here.
    value as DetailedAvailabilityHolder
    writer.name("detailedAvailability")
    CommonAdapters.obj(ProductOptionsAdapter, false).toJson(writer,
        customScalarAdapters, value.detailedAvailability)
  }

  @JvmField
  val RESPONSE_NAMES = listOf("detailedAvailability")
}
