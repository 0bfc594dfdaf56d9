/*
 * Apollo adapter functions for OnProductStartEndPoint. They write and read its address,
 * locationCoordinate and locationInstructions under fixed JSON names. All three are nullable. The
 * nested objects go through the ReadableFormatAdapter2 and LocationCoordinateAdapter object
 * adapters, and the text field goes through NullableStringAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

abstract class LocationAdapter3 : Adapter<OnProductStartEndPoint> {
    companion object {
        @JvmStatic
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnProductStartEndPoint) {
            // Names are always written in the same order, each followed by its value, so null
            // fields still appear as a name with a null value.
            writer.name("address")
            ReadableFormatAdapter2.obj(false).nullable()
                .toJson(writer, customScalarAdapters, value.address)
            writer.name("locationCoordinate")
            LocationCoordinateAdapter.obj(true).nullable().toJson(
                writer,
                customScalarAdapters,
                value.locationCoordinate
            )
            writer.name("locationInstructions")
            NullableStringAdapter
                .write((writer), customScalarAdapters, value.locationInstructions)
        }

        @JvmStatic
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnProductStartEndPoint {
            var address: ReadableFormat? = null
            var locationCoordinate: LocationCoordinate? = null
            var locationInstructions: String? = null

            while (true) {
                // selectName gives the position of the current name in FIELD_NAMES. That position
                // picks the branch, so the list order must stay address, locationCoordinate,
                // locationInstructions.
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> {
                        address =
                            ReadableFormatAdapter2.obj(false).nullable()
                                .fromJson(reader, customScalarAdapters) as ReadableFormat?
                    }

                    1 -> {
                        locationCoordinate =
                            LocationCoordinateAdapter.obj(true).nullable()
                                .fromJson(reader, customScalarAdapters) as LocationCoordinate?
                    }

                    2 -> {
                        locationInstructions = NullableStringAdapter
                            .read((reader), customScalarAdapters) as String?
                    }

                    else -> {
                        // Any result other than 0, 1 or 2 ends the loop. Fields never read keep
                        // their null defaults.
                        break
                    }
                }
            }

            return OnProductStartEndPoint((address), (locationCoordinate), (locationInstructions))
        }

        @JvmField
        val FIELD_NAMES: List<String> = listOf("address", "locationCoordinate", "locationInstructions")
    }
}
