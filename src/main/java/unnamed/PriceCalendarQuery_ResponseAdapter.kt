/*
 * Reads the price calendar query's data object in one pass over its keys to fill priceCalendar,
 * and writes that one field back; DatedPriceAdapter handles each calendar price.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Response adapters of [PriceCalendarQuery].
 */
object PriceCalendarQuery_ResponseAdapter {
    /**
     * Reads and writes the query's data: priceCalendar, a required list of calendar prices, each
     * read by DatedPriceAdapter (__typename and the PriceCalendarAttributes fragment).
     */
    object Data : Adapter<PriceCalendarData> {
        val RESPONSE_NAMES = listOf("priceCalendar")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceCalendarData {
            var priceCalendar: List<PriceCalendar>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each element object so the element adapter can rewind
                    // inside it; list() reads the JSON array, so an empty array gives an empty
                    // list rather than a missing field.
                    0 -> priceCalendar = DatedPriceAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only an absent priceCalendar throws; a present list is copied into an ArrayList.
            return PriceCalendarData(priceCalendar = ArrayList(priceCalendar ?: missingField(reader, "priceCalendar")))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceCalendarData) {
            writer.name("priceCalendar")
            @Suppress("UNCHECKED_CAST")
            DatedPriceAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.priceCalendar as List<PriceCalendar>)
        }
    }
}
