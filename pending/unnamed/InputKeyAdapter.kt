package unnamed

object InputKeyAdapter : ResponseAdapter2<InputValueOption> {
  private val RESPONSE_NAMES: List<String> = listOf("value", "description", "inputKey")

  override
  fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, `value`: InputValueOption) {
    writer.name("value")
    Adapters2.stringAdapter.write(writer, customScalarAdapters, value.value)
    writer.name("description")
    Adapters2.stringAdapter.write(writer, customScalarAdapters, value.description)
    writer.name("inputKey")
    // Writes the raw string, the same form that read() matches against.
    writer.value(value.inputKey.rawValue)
  }

  override
  fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): InputValueOption {
    var value: String? = null
    var description: String? = null
    var inputKey: InputKey? = null
    // Fields may come in any order; any index outside RESPONSE_NAMES ends the loop.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = Adapters2.stringAdapter.read(reader, customScalarAdapters)
        1 -> description = Adapters2.stringAdapter.read(reader, customScalarAdapters)
        2 -> {
          val rawValue = ReaderHelpers.nextString(reader, "reader", customScalarAdapters, "customScalarAdapters")
          // An unrecognised raw string becomes UNKNOWN__ instead of failing, so new server values
          // still parse.
          inputKey = InputKey.entries.firstOrNull { it.rawValue == rawValue } ?: InputKey.UNKNOWN__
        }
        else -> break
      }
    }
    // All three fields are required; a missing one is reported, then NullPointerException is
    // thrown.
    if (value == null) {
      ReaderErrors.missingField(reader, "value")
      throw NullPointerException()
    }
    if (description == null) {
      ReaderErrors.missingField(reader, "description")
      throw NullPointerException()
    }
    if (inputKey == null) {
      ReaderErrors.missingField(reader, "inputKey")
      throw NullPointerException()
    }
    return InputValueOption(
      value = value,
      description = description,
      inputKey = inputKey
    )
  }
}
