/*
 * Converts ProductMeetingPointInfoAttributes to and from Apollo JSON. fromJson reads name by name
 * into nullable locals until selectName returns no known index, then checks the two required
 * fields and builds the value. toJson writes all five fields in a fixed order that fromJson can
 * read back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

abstract class LogisticsPointsAdapter : Adapter<ProductMeetingPointInfoAttributes> {
    companion object {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("logisticsPoints", "pickupAvailable", "pickupPointCount", "startPointCount", "endPointCount")

        @JvmStatic
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductMeetingPointInfoAttributes {
            // Every local starts null, so any field absent from the JSON stays null unless it is
            // required below.
            var logisticsPoints: List<*>? = null
            var pickupAvailable: Boolean? = null
            var pickupPointCount: Int? = null
            var startPointCount: Int? = null
            var endPointCount: Int? = null

            while (true) {
                // Branches 1 and 2 use non-nullable adapters, while 3 and 4 use
                // NullableIntAdapter, which accepts a JSON null.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The whole list may be null; each element is read with LogisticsPointAdapter.
                    0 -> logisticsPoints = LogisticsPointAdapter.INSTANCE.obj(true).list().nullable().fromJson(reader, customScalarAdapters) as List<*>?
                    1 -> pickupAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                    2 -> pickupPointCount = IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                    3 -> startPointCount = NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
                    4 -> endPointCount = NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
                    else -> {
                        // A required field that never appeared makes missingField run, which
                        // throws, so no value is built.
                        val _pickupAvailable = pickupAvailable ?: missingField(reader, "pickupAvailable")
                        val _pickupPointCount = pickupPointCount ?: missingField(reader, "pickupPointCount")

                        // Constructor order differs from JSON order:
                        // {"pickupPointCount":3,"pickupAvailable":true} gives
                        // ProductMeetingPointInfoAttributes(3, null, null, null, true).
                        return ProductMeetingPointInfoAttributes(
                            _pickupPointCount,
                            startPointCount,
                            endPointCount,
                            logisticsPoints,
                            _pickupAvailable
                        )
                    }
                }
            }
        }

        /** Writes the five fields in RESPONSE_NAMES order, as fromJson reads them. */
        @JvmStatic
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductMeetingPointInfoAttributes) {
            // Only name/value pairs are written, with no beginObject or endObject, so the caller
            // must already have an object open.
            writer.name("logisticsPoints")
            // logisticsPoints is held as List<*>?, so it is cast to the element type the list
            // adapter expects.
            @Suppress("UNCHECKED_CAST")
            LogisticsPointAdapter.INSTANCE.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.logisticsPoints as List<LogisticsPointAttributes>?)
            writer.name("pickupAvailable")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.pickupAvailable)
            writer.name("pickupPointCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.pickupPointCount)
            writer.name("startPointCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.startPointCount)
            writer.name("endPointCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.endPointCount)
        }
    }
}
