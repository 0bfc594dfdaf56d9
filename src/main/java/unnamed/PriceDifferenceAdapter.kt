/*
 * Converts an object holding __typename plus the MoneyAdapter3 fragment fields to and from Apollo
 * JSON, with both parts in one JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PriceDifferenceAdapter : Adapter<PriceDifference4> {
    @JvmField
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceDifference4) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val responseNames = MoneyAdapter3.RESPONSE_NAMES
        MoneyAdapter3.toJson(writer, customScalarAdapters, value.bookingManagementMoneyAttributes)
    }

    /**
     * Reads __typename only while it is the next name; any other name ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceDifference4 {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The rewind lets MoneyAdapter3 read the same object from its start.
        reader.rewind()
        val bookingManagementMoneyAttributes: BookingMoneyAttributes = MoneyAdapter3.fromJson(reader, customScalarAdapters)
        // A missing __typename is reported through missingField, after the money fields have been
        // parsed.
        if (typename == null) {
            missingField(reader, "__typename")
            throw NullPointerException()
        }
        return PriceDifference4(typename, bookingManagementMoneyAttributes)
    }
}
