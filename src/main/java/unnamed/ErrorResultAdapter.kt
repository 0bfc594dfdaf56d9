/*
 * Converts the registerOrUpdatePushToken result between JSON and ErrorResult. fromJson takes the
 * error field by name until selectName returns something other than 0, which ends the loop. toJson
 * writes the field back under the same name.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** Reads and writes the registerOrUpdatePushToken result's one selected field, error (RegisterOrUpdatePushTokenAdapter). */
object ErrorResultAdapter : Adapter<ErrorResult> {

    private val RESPONSE_NAMES = listOf("error")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorResult {
        var error: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null reads as null. An absent field also leaves error null, because
                // nothing calls missingField here; the result is then ErrorResult(null).
                0 -> error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ErrorResult(error)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ErrorResult) {
        writer.name("error")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
    }
}
