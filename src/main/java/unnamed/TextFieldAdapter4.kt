/*
 * Converts TimedConfirmationDto to and from JSON. It has one nullable text field, and Apollo's
 * nullable string adapter reads and writes it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import kotlin.collections.listOf

object TextFieldAdapter4 : Adapter<TimedConfirmationDto> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TimedConfirmationDto {
        // Stays null when the text field is absent from the object.
        var textField: String? = null

        while (true) {
            // Index 0 is "text"; any other result from selectName ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> textField = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TimedConfirmationDto(
            text = textField
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TimedConfirmationDto
    ) {
        // The name is always written, so a null text is emitted as an explicit JSON null.
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    /**
     * The order here sets the indices fromJson matches on.
     */
    private val FIELD_NAMES = listOf(
        "text"
    )
}
