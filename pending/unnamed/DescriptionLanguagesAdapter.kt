package unnamed

public object DescriptionLanguagesAdapter : ResponseAdapter2<TourGuideLanguageInfo3> {
  public val responseNames: List<String> = listOf(
    "description",
    "languages"
  )

  public override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
      TourGuideLanguageInfo3 {
    var _description: String? = null
    var _languages: List<String>? = null
    // Both fields are optional: any one not found in the input stays null.
    while(true) {
      when(jsonReader.selectName(responseNames)) {
        0 -> _description = Adapters2.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters)
        // The list itself may be null, but each element is read with the non-null string adapter.
        1 -> _languages =
            Adapters2.nullable(Adapters2.list(Adapters2.stringAdapter)).fromJson(jsonReader,
            customScalarAdapters)
        else -> break
      }
    }
    return TourGuideLanguageInfo3(
      description = _description,
      languages = _languages
    )
  }

  public override fun toJson(
    jsonWriter: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: TourGuideLanguageInfo3,
  ) {
    // Null description and languages are written as JSON null, not left out.
    jsonWriter.name("description")
    Adapters2.nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, value.description)
    jsonWriter.name("languages")
    Adapters2.nullable(Adapters2.list(Adapters2.stringAdapter)).toJson(jsonWriter, customScalarAdapters,
        value.languages)
  }
}
