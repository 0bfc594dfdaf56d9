package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The AdmissionType enum (an itinerary stop's admission, ExploreHeaderAdapter) as its raw string; a raw value the app
 * doesn't know reads as UNKNOWN__.
 */
object AdmissionTypeAdapter : Adapter<AdmissionType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdmissionType {
        val rawValue = reader.nextString()!!
        return AdmissionType.entries.firstOrNull { it.rawValue == rawValue } ?: AdmissionType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AdmissionType) {
        writer.value(value.rawValue)
    }
}
