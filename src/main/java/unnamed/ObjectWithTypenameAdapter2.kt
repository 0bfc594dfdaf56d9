/*
 * Reads a start time's price difference in two passes over one object: first it scans for
 * __typename, then it rewinds and lets StageFilterAdapter read the price-difference fields from
 * the object's start. Writing puts __typename first, then StageFilterAdapter adds its fields to
 * the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * A start time's price difference: __typename, then the TourOptionPriceDifferenceAttributes
 * fragment read from the same object (StageFilterAdapter).
 */
object ObjectWithTypenameAdapter2 : Adapter<PriceDifference5> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceDifference5 {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Without the rewind, the fragment would begin wherever the __typename scan stopped and
        // could miss fields placed before or around __typename.
        reader.rewind()
        val attributes = StageFilterAdapter.fromJson(reader, customScalarAdapters)
        return PriceDifference5(typename ?: missingField(reader, "__typename"), attributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceDifference5) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        StageFilterAdapter.toJson(writer, customScalarAdapters, value.tourOptionPriceDifferenceAttributes)
    }
}
