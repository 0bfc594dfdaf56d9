/*
 * Maps a KeyValue to and from a JSON object that holds one required string field, key.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object KeyAdapter : Adapter<KeyValue> {

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KeyValue) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyValue {
        var key: String? = null

        loop@ while (true) {
            // The loop ends at the first result that is not index 0 in RESPONSE_FIELDS.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> {
                    key = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> break@loop
            }
        }

        // missingField throws, so the KeyValue is built only when key was read.
        if (key == null) {
            missingField(reader, "key")
        }

        return KeyValue(key = key)
    }

    /**
     * Position 0 in this list is the index that fromJson matches on.
     */
    val RESPONSE_FIELDS = listOf(
        "key",
    )
}
