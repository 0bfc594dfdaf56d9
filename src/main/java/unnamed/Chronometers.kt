package unnamed

import com.apollographql.apollo.api.json.JsonWriter

/** A write step of the generated response adapters (ConversationAdapter.toJson). */
object Chronometers {
    /**
     * Writes [value] as the current field's string value and then names the next field,
     * [nextName]; [source] and [parameterName] are the value and the name its caller reads it under.
     */
    fun getSimpleFormatWith2(source: Any?, parameterName: String, writer: JsonWriter, value: String, nextName: String) {
        writer.value(value)
        writer.name(nextName)
    }
}
