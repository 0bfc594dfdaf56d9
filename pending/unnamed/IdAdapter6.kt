/*
 * Reads and writes an Id as a JSON object whose only field is id.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

abstract class IdAdapter6 : Adapter<Id> {
    companion object {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("id")

        @JvmStatic
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Id {
            var id: String? = null
            // Fields are read until selectName returns anything other than 0; any other result
            // ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null text becomes an empty string, so missingField is reached only when
                    // the id name never appears.
                    0 -> id = readText(reader, customScalarAdapters) ?: ""
                    else -> break
                }
            }
            return Id(id ?: missingField(reader, "id"))
        }

        @JvmStatic
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Id) {
            // Only the name and its value are written, so the caller must already have opened the
            // enclosing object.
            writer.name("id")
            writer.value(value.id)
        }
    }
}
