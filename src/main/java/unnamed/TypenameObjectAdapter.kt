/*
 * Apollo adapter for an inline fragment object. fromJson reads __typename first, then rewinds so
 * the attributes adapter can parse the same object again. toJson writes __typename and lets the
 * attributes adapter write its fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import unnamed.ClipTimingAdapter as ProductSingleDayTourItineraryAttributesAdapter

object TypenameObjectAdapter : Adapter<OnProductSingleDayTourItinerary3> {
    val typenameFields: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnProductSingleDayTourItinerary3 {
        var typename: String? = null

        // selectName gives 0 only for __typename, so the loop stops at the first other field.
        while (reader.selectName(typenameFields) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        }

        // The attributes are read again from the start of the object.
        reader.rewind()
        val itineraryAttributesInternal = ProductSingleDayTourItineraryAttributesAdapter.fromJson(reader, customScalarAdapters)

        // missingField throws when no __typename was read.
        return OnProductSingleDayTourItinerary3(typename ?: missingField(reader, "__typename"), itineraryAttributesInternal)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnProductSingleDayTourItinerary3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before the attributes, so their fields sit next to __typename in the
        // same object.
        ProductSingleDayTourItineraryAttributesAdapter.toJson(writer, customScalarAdapters, value.productSingleDayTourItineraryAttributes)
    }
}
