/*
 * Reads and writes SpecialOfferInfo, an object with one nullable text field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TextAdapter19 : Adapter<SpecialOfferInfo> {
    val RESPONSE_NAMES = listOf("text")
    /**
     * Writes only the name and value; opening and closing the JSON object is left to the caller,
     * e.g. an obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpecialOfferInfo) {
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpecialOfferInfo {
        var text: String? = null
        // Any result other than 0 ends the loop, so a missing text gives null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            text = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        }
        return SpecialOfferInfo(text = text)
    }
}
