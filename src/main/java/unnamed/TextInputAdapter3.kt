/*
 * Converts TextData to and from Apollo JSON. fromJson reads "text" as a nullable string, and
 * toJson writes the same name and value.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes the single "text" field of TextData.
 */
object TextInputAdapter3 : Adapter<TextData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextData {
        var text: String? = null
        loop@
        while (true) {
            // selectName gives the index of a matching name in RESPONSE_FIELDS, here 0 for "text".
            // Any other result ends the loop, so a missing field leaves text null.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> {
                    text = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                }
                else -> {
                    break@loop
                }
            }

        }
        return TextData(text)
    }

    /**
     * Writes only the name and its value. No object start or end is emitted here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextData) {
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    private val RESPONSE_FIELDS = listOf("text")
    
}
