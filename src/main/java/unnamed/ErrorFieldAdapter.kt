/*
 * Apollo adapter for ErrorField, an object whose only field is "error". Both directions go through
 * a nullable wrapper around SessionTypeHelper.ERROR_ADAPTER, so a missing or null value becomes
 * null when read and is written as JSON null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable

object ErrorFieldAdapter : Adapter<ErrorField> {
    val RESPONSE_NAMES: List<String>

    init {
        RESPONSE_NAMES = listOf("error")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ErrorField) {
        writer.name("error")
        (SessionTypeHelper.ERROR_ADAPTER as Adapter<Any>).nullable().toJson(writer, customScalarAdapters, value.error)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorField {
        var error: ErrorTypeCompanion? = null
        // Reading stops at the first name other than "error". If "error" never appears the result
        // stays null, and if it repeats the last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            error = (SessionTypeHelper.ERROR_ADAPTER as Adapter<Any>).nullable().fromJson(reader, customScalarAdapters) as ErrorTypeCompanion?
        }
        return ErrorField(error = error)
    }
}
