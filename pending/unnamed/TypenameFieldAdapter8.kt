package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameFieldAdapter8 : Adapter<GeoLocationResult> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeoLocationResult {
        var str: String? = null
        // Only __typename is read here, and the loop stops at the first other name.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinding lets the attributes adapter read the same object from its start.
        reader.rewind()
        val geoLocationAttributes = GeoLocationAdapter.fromJson(reader, customScalarAdapters)
        if (str == null) {
            // An absent __typename is reported only after the attributes are parsed.
            missingField(reader, "__typename")
        }
        return GeoLocationResult(str, geoLocationAttributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeoLocationResult) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The attributes are written into the same object, flattened beside __typename.
        GeoLocationAdapter.toJson(writer, customScalarAdapters, value.geoLocationAttributes)
    }
}
