/*
 * Converts DeepLinksData, whose only field is a required list of DeeplinkConfig, to and from
 * Apollo JSON. Each element is read and written by SearchFilterAdapter wrapped as an object. As in
 * the other adapters here, the reader or writer must already be inside the enclosing object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object DeepLinksConfigAdapter : Adapter<DeepLinksData> {
    public val RESPONSE_NAMES: List<String> =
        listOf(
            "deepLinksConfig",
        )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DeepLinksData {
        // The decoded list is required.
        var deepLinksConfig: kotlin.collections.List<DeeplinkConfig>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() expects a JSON array and runs the wrapped element adapter once per entry,
                // so an empty array gives an empty list, not a missing field.
                0 ->
                    deepLinksConfig =
                        SearchFilterAdapter.obj(false).list().fromJson(reader,
                    customScalarAdapters)
                else -> break@loop
            }
        }
        return DeepLinksData(
            deepLinksConfig = deepLinksConfig ?: missingField(reader,
                "deepLinksConfig"),
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: DeepLinksData,
    ) {
        // The list is written under its name even when empty.
        writer.name("deepLinksConfig")
        SearchFilterAdapter.obj(false).list().toJson(writer,
            customScalarAdapters, `value`.deepLinksConfig)
    }
}
