package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameFieldAdapter8 : Adapter<LocationSuggestionResult> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationSuggestionResult {
        var str: String? = null
        // Only __typename is read here, and the loop stops at the first other name.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinding lets the attributes adapter read the same object from its start.
        reader.rewind()
        val geoLocationAttributes = GeoLocationAttributesAdapter.fromJson(reader, customScalarAdapters)
        if (str == null) {
            // An absent __typename is reported only after the attributes are parsed.
            missingField(reader, "__typename")
        }
        return LocationSuggestionResult(str, geoLocationAttributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocationSuggestionResult) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The attributes are written into the same object, flattened beside __typename.
        GeoLocationAttributesAdapter.toJson(writer, customScalarAdapters, value.geoLocationAttributes)
    }
}
