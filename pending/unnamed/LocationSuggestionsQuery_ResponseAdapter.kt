package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Response adapters of [LocationSuggestionsQuery].
 */
object LocationSuggestionsQuery_ResponseAdapter {
    /**
     * Reads and writes the query's data: locationSuggestions, which may be null.
     */
    object Data : Adapter<LocationSuggestionsQuery.Data> {
        val RESPONSE_NAMES = listOf("locationSuggestions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationSuggestionsQuery.Data {
            var locationSuggestions: unnamed.LocationSuggestions? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> locationSuggestions = LocationSuggestions.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return LocationSuggestionsQuery.Data(locationSuggestions = locationSuggestions)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocationSuggestionsQuery.Data) {
            writer.name("locationSuggestions")
            LocationSuggestions.obj().nullable().toJson(writer, customScalarAdapters, value.locationSuggestions)
        }
    }

    /**
     * Reads and writes locationSuggestions: results is a required list of GeoLocations, each read by
     * TypenameFieldAdapter8 (__typename and the GeoLocationAttributes fragment).
     */
    object LocationSuggestions : Adapter<unnamed.LocationSuggestions> {
        val RESPONSE_NAMES = listOf("results")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.LocationSuggestions {
            var results: List<GeoLocationResult>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> results = TypenameFieldAdapter8.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return unnamed.LocationSuggestions(results = results ?: missingField(reader, "results"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.LocationSuggestions) {
            writer.name("results")
            TypenameFieldAdapter8.obj(true).list().toJson(writer, customScalarAdapters, value.results)
        }
    }
}
