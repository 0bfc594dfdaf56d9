package unnamed

object InputKeyValueAdapter : ResponseAdapter<InputKeyValue> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InputKeyValue {
    var value: String? = null
    var inputKey: InputKey? = null
    while (true) {
      // Indices 0 and 1 follow the order of RESPONSE_NAMES, so that list must keep "value" before
      // "inputKey".
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> inputKey = Adapters.list(FromToAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required: a null or absent field goes to ReaderErrors.missingField with its
    // name.
    return InputKeyValue(
      value = value ?: ReaderErrors.missingField(reader, "value"),
      inputKey = inputKey ?: ReaderErrors.missingField(reader, "inputKey")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InputKeyValue) {
    writer.name("value")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("inputKey")
    Adapters.list(FromToAdapter, false).toJson(writer, customScalarAdapters, value.inputKey)
  }

  val RESPONSE_NAMES = listOf(
    "value",
    "inputKey"
  )
}
