/*
 * Reads a ProductItineraryStartPointAttributes from a JSON object. Each field name is matched
 * against a fixed list, and the value is decoded with the adapter for that field. Both fields are
 * nullable, so any field that is absent stays null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable

abstract class MeetingPointVariationAdapter2 : Adapter<ProductItineraryStartPointAttributes> {
    companion object {
        /**
         * Order matters here: selectName returns a position in this list, and fromJson maps 0 to
         * variation and 1 to meetingPointName.
         */
        @JvmField
        val _meetingPointVariationResponseAdapter_ItineraryStartPointWithVariationName =
                listOf("variation", "meetingPointName")

        @JvmStatic
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductItineraryStartPointAttributes {
            var variation: MeetingPointVariation? = null
            var meetingPointName: String? = null
            // The loop runs until selectName reports a result other than 0 or 1.
            while (true) {
                when (reader.selectName(_meetingPointVariationResponseAdapter_ItineraryStartPointWithVariationName)) {
                    0 -> variation = TypeAdapters.meetingPointVariationAdapter.nullable().fromJson(reader, customScalarAdapters) as MeetingPointVariation?
                    1 -> meetingPointName = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }
            return ProductItineraryStartPointAttributes(variation, meetingPointName)
        }
    }
}
