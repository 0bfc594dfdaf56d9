package unnamed

import kotlin.collections.listOf

object TextFieldAdapter4 : ResponseAdapter<TimedConfirmationDto> {
    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TimedConfirmationDto {
        var textField: String? = null

        while (true) {
            // selectName returns an index into FIELD_NAMES. Any result other than 0 ends the loop,
            // and text stays null when it is absent.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> textField = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        return TimedConfirmationDto(
            text = textField
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TimedConfirmationDto
    ) {
        // The key is always written, even when text is null.
        writer.name("text")
        CommonAdapters.nullableStringAdapter.write(writer, customScalarAdapters, value.text)
    }

    /**
     * The order of this list matters: index 0 must stay "text".
     */
    private val FIELD_NAMES = listOf(
        "text"
    )
}
