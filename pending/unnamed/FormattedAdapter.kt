package unnamed

object FormattedAdapter: ResponseAdapter2 {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): Any? {
    var formatted: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> formatted = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters) as String?
        else -> break
      }
    }

    // A formatted field that is absent or null fails through missingField.
    return FormattedValue(
      formatted = formatted ?: reader.missingField("formatted")
    )
  }


  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Any?) {
    // Any other value type fails the cast here.
    value as FormattedValue
    writer.name("formatted")
    CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.formatted)
  }

  @JvmField
  val RESPONSE_NAMES = listOf("formatted")
}
