/*
 * Converts one fixed-option line item between Apollo's JSON stream and LineItem. fromJson reads
 * fields in any order into nullable locals, then builds LineItem and fails on any field left
 * unset; toJson writes the same three fields, with price going through Price4Adapter as an object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** PdpOptionAdapter's name for a fixed option's line item (LineItem). */
typealias PdpLineItem = LineItem

/**
 * Reads and writes one element of a fixed option's
 * `lineItems { ageBand travelerCount price { __typename ...PriceAttributes } }`. All three fields are
 * required; an age band the app doesn't know reads as UNKNOWN__.
 */
object PdpLineItemAdapter : Adapter<LineItem> {
    /**
     * The order is the contract: selectName's index 0, 1 or 2 picks the branch below.
     */
    val RESPONSE_NAMES: List<String> = listOf("ageBand", "travelerCount", "price")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineItem {
        var ageBand: AgeBand3? = null
        var travelerCount: Int? = null
        var price: Price4? = null
        while (true) {
            // Any result other than 0, 1 or 2 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A raw value that matches no entry, such as one added to the schema later,
                    // becomes UNKNOWN__.
                    ageBand = AgeBand3.entries.firstOrNull { it.rawValue == rawValue } ?: AgeBand3.UNKNOWN__
                }
                1 -> travelerCount = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> price = Price4Adapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "price" never appeared, missingField throws here, so no LineItem is built with a
        // default.
        return LineItem(
            ageBand = ageBand ?: missingField(reader, "ageBand"),
            travelerCount = travelerCount ?: missingField(reader, "travelerCount"),
            price = price ?: missingField(reader, "price"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineItem) {
        writer.name("ageBand")
        writer.value(value.ageBand.rawValue)
        writer.name("travelerCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.travelerCount)
        writer.name("price")
        Price4Adapter.obj(true).toJson(writer, customScalarAdapters, value.price)
    }
}
