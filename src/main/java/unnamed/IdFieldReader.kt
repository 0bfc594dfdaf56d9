/*
 * Reads an IdField from JSON that holds one id field. Unlike an Adapter, it has no toJson.
 * selectName returns 0 for id, and when the loop ends with no id read, missingField throws.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object IdFieldReader {
    val responseNames: List<kotlin.String> = listOf("id")

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdField {
        var id: kotlin.String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                else -> break
            }
        }
        return IdField(
            id = id ?: missingField(reader, "id")
        )
    }
}
