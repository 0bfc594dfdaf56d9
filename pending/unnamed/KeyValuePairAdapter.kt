package unnamed

public object KeyValuePairAdapter : ResponseAdapter2<MetaProperty> {
  @JvmField
  public val RESPONSE_NAMES: List<String> = listOf("key", "value")

  /**
   * Fields may arrive in any order. A repeated name keeps the last value, and any other index ends
   * the loop.
   */
  override fun `read`(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): MetaProperty {
    var key: String? = null
    var value: String? = null
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> key = CommonAdapters.stringAdapter.read(reader, customScalarAdapters) as String?
        1 -> value = CommonAdapters.stringAdapter.read(reader, customScalarAdapters) as String?
        else -> break@loop
      }
    }
    // Both fields are required. A null or absent one is reported through missingField.
    if (key == null) {
      ReaderErrors.missingField(reader, "key")
    }
    if (value == null) {
      ReaderErrors.missingField(reader, "value")
    }
    return MetaProperty(
      key,
      value,
    )
  }

  override fun write(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: MetaProperty,
  ) {
    // Always writes key before value.
    writer.name("key")
    CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.key)
    writer.name("value")
    CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.value)
  }
}
