package unnamed

public object HeaderValuesAdapter : ResponseAdapter<HeaderValues> {
  /**
   * The order matters because selectName returns an index into this list, so 0 is header and 1 is
   * values.
   */
  public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf(
    "header",
    "values"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HeaderValues {
    var _header: kotlin.String? = null
    var _values: kotlin.collections.List<InputKeyValue>? = null

    // Fields may arrive in any order, and any index other than 0 or 1 ends the loop.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _header = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _values = Adapters.delegate(Adapters.list(InputKeyValueAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required, so a missing one throws instead of building a partial
    // HeaderValues.
    val header = _header
    if (header == null) {
      throw Assertions.missingField(reader, "header")
    }

    val values = _values
    if (values == null) {
      throw Assertions.missingField(reader, "values")
    }

    return HeaderValues(
      header = header,
      values = values
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: HeaderValues) {
    writer.name("header")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.header)
    writer.name("values")
    Adapters.delegate(Adapters.list(InputKeyValueAdapter, false)).toJson(writer, customScalarAdapters, value.values)
  }
}
