/*
 * Converts NameCodeInput to and from the JSON fields name and code, both nullable strings.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object NameCodeInputAdapter : Adapter<NameCodeInput> {
    val RESPONSE_NAMES = listOf("name", "code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NameCodeInput {
        var name: String? = null
        var code: String? = null

        while (true) {
            // selectName returns the index of the next field in RESPONSE_NAMES, so the fields may
            // arrive in either order; any other result ends the loop, and a field never seen stays
            // null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return NameCodeInput(name, code)
            }
        }
    }

    /**
     * Writes both names every time, with null written for a missing value, and opens no object, so
     * the caller must already be inside one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NameCodeInput) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("code")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.code
        )
    }
}
