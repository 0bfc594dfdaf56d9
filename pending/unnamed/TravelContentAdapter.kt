package unnamed

public object TravelContentAdapter : ResponseAdapter2<MarketingData> {
  /**
   * A field's position here is the index selectName returns, so reordering needs matching branch
   * changes.
   */
  private val FIELD_NAMES: List<String> = listOf("marketingContent", "thingsToDo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): MarketingData {
    var _marketingContent: MarketingContent2? = null
    var _thingsToDo: ThingsToDo? = null
    // The loop stops at the first unlisted name. Fields absent from the JSON stay null.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _marketingContent = CommonAdapters.nullable(CommonAdapters.list(TypenameAdapter45, true)).fromJson(reader, customScalarAdapters)
        1 -> _thingsToDo = CommonAdapters.nullable(CommonAdapters.list(FilterMapAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MarketingData(
      marketingContent = _marketingContent,
      thingsToDo = _thingsToDo
    )
  }

  /**
   * Both keys are always written, even when null. Each field must use the same adapter as in
   * fromJson.
   */
  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, `value`: MarketingData) {
    writer.name("marketingContent")
    CommonAdapters.nullable(CommonAdapters.list(TypenameAdapter45, true)).toJson(writer, customScalarAdapters, value.marketingContent)
    writer.name("thingsToDo")
    CommonAdapters.nullable(CommonAdapters.list(FilterMapAdapter, false)).toJson(writer, customScalarAdapters, value.thingsToDo)
  }
}
