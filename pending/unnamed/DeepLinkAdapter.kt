/*
 * Converts DeepLinkResult to and from JSON with one field, deepLinkResolution. ScreenResultAdapter
 * handles that field's object content through Apollo's obj(true) and nullable(), so a JSON null
 * maps to a null property.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object DeepLinkAdapter : Adapter<DeepLinkResult> {
    val deepLinkFields = listOf("deepLinkResolution")
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeepLinkResult
    ) {
        writer.name("deepLinkResolution")
        // Only the name and value are written; opening and closing the surrounding object is left
        // to the caller.
        ScreenResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.deepLinkResolution)
    }
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeepLinkResult {
        var deepLinkResolution: DeepLinkResolution? = null
        while (true) {
            when (reader.selectName(deepLinkFields)) {
                0 -> {
                    deepLinkResolution = ScreenResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // If the key never appears, the result is built with a null deepLinkResolution; no
        // missing-field check is made.
        return DeepLinkResult(deepLinkResolution = deepLinkResolution)
    }
}
