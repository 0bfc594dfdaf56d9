/*
 * Apollo adapter that maps InsiderTips to and from a JSON object with one nullable "text" field.
 * toJson writes the name, then the value through NullableStringAdapter. fromJson reads names with
 * selectName against RESPONSE_NAMES and keeps the text at index 0.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object TextFieldAdapter9 : Adapter<InsiderTips> {
    /**
     * List position fixes the index selectName returns, so "text" maps to 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("text")

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: InsiderTips,
    ) {
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            InsiderTips {
        var text: String? = null

        // Any selectName result other than 0 ends the loop. If the field never appears, text stays
        // null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> text = NullableStringAdapter.fromJson(reader,
                    customScalarAdapters) as String?
                else -> break
            }
        }
        return InsiderTips(
            text = text,
        )
    }
}
