/*
 * Writes and reads an ActivePipelineId as one JSON field named id. toJson writes only that name
 * and its value, so the caller opens and closes the object. fromJson loops on selectName and
 * stores id while it returns 0. Any other result ends the loop.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdFieldAdapter : Adapter<Any> {
    val responseNames: List<kotlin.String> = listOf("id")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any
    ) {
        // Values of any other type throw ClassCastException here.
        val value = value as ActivePipelineId
        writer.name("id")
        return StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var id: kotlin.String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                else -> break
            }
        }
        // When no id was read, missingField throws, so an ActivePipelineId is never built without
        // one.
        return ActivePipelineId(
            id = id ?: missingField(reader, "id")
        )
    }
}
