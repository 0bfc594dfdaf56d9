/*
 * Converts the logistics-point fragment between Apollo JSON and its data class. The address and
 * location coordinate are nested objects, each read through its own adapter wrapped as a nullable
 * object, so a JSON null gives a null field. The instructions are a nullable string. fromJson
 * accepts the fields in any order and builds the object once the reader reports no further
 * matching name, while toJson writes the three names in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
// GenericLogisticsPointAttributes { address { readableFormat } locationCoordinate { latitude longitude } locationInstructions }
import unnamed.CoordinatesAdapter3 as LocationCoordinateAdapter
import unnamed.GeoCoordinateAttributes as LocationCoordinate
import unnamed.LogisticsPointAttributes as LocationInfo
import unnamed.ReadableFormat as LocationAddress
import unnamed.ReadableFormatAdapter2 as LocationAddressAdapter

abstract class LocationInfoAdapter : Adapter<LocationInfo> {

    companion object {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("address", "locationCoordinate", "locationInstructions")

        @JvmStatic
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationInfo {
            var address: LocationAddress? = null
            var locationCoordinate: LocationCoordinate? = null
            var locationInstructions: String? = null
            // The loop runs until selectName returns something other than 0 to 2. Fields absent
            // from the JSON stay null: an object holding only locationInstructions gives a null
            // address and coordinate.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(false) reads the nested object without buffering, straight from the
                    // reader's current position.
                    0 -> address = LocationAddressAdapter.obj(false).nullable()
                        .fromJson(reader, customScalarAdapters) as LocationAddress?
                    1 -> locationCoordinate = LocationCoordinateAdapter.obj(false).nullable()
                        .fromJson(reader, customScalarAdapters) as LocationCoordinate?
                    2 -> locationInstructions = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> return LocationInfo(address, locationCoordinate, locationInstructions)
                }
            }
        }

        @JvmStatic
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocationInfo) {
            // Every key is written even when its value is null, so the output always contains all
            // three names.
            writer.name("address")
            LocationAddressAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.address)
            writer.name("locationCoordinate")
            LocationCoordinateAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.locationCoordinate)
            writer.name("locationInstructions")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.locationInstructions)
        }
    }
}
