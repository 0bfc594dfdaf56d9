/*
 * Reads and writes a TypeName as a JSON object whose only field, "type", is nullable and handled
 * by MultiTypeAdapter.reviewRefAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

/**
 * GraphQL adapter for an object with a single nullable "type" field.
 */
object TypeNameAdapter : Adapter<TypeName> {
    val RESPONSE_NAMES: List<String> = listOf("type")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypeName) {
        writer.name("type")
        // nullable() wraps the adapter so that a null type is written as a JSON null.
        MultiTypeAdapter.reviewRefAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypeName {

        var type : TypeRef? = null

        while (true) {
            // Index 0 is "type"; any other result from selectName ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> type = MultiTypeAdapter.reviewRefAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "type" never appeared, the result holds null.
        return TypeName(
            type = type
        )
    }
}
