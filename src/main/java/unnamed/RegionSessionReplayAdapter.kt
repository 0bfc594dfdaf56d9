/*
 * Apollo adapter for a region and a session replay flag, both nullable. It reads them from a JSON
 * object and writes them back in the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object RegionSessionReplayAdapter : Adapter<NearbyLocationAttributes> {
    val responseNames: List<String> = listOf("region", "sessionReplayAllowed")
    override open fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NearbyLocationAttributes {
        var region: String? = null
        var sessionReplayAllowed: Boolean? = null
        // The loop stops on any index other than 0 or 1. A field that never appears stays null,
        // and no missing-field error is raised because both fields are nullable.
        while (true) {
            when (reader.selectName(this.responseNames)) {
                0 -> region = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> sessionReplayAllowed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NearbyLocationAttributes(region, sessionReplayAllowed)
    }

    /**
     * Always writes both names, with null values written as JSON null. The caller must open and
     * close the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NearbyLocationAttributes) {
        writer.name("region")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.region)
        writer.name("sessionReplayAllowed")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.sessionReplayAllowed)
    }
}
