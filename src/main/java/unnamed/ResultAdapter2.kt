/*
 * Reads and writes a price difference made of a __typename plus money attributes handled by a
 * separate adapter. fromJson first scans for __typename, then rewinds the reader and hands the
 * same object to the money adapter, so both read one JSON object. toJson writes __typename and
 * then lets the money adapter add its fields to that same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import unnamed.MoneyAdapter3 as BookingManagementMoneyAttributesImpl_ResponseAdapter

internal object ResultAdapter2 : Adapter<PriceDifference3> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceDifference3 {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding sends the reader back to the start of the current object; without it the money
        // adapter would begin after the fields already read.
        reader.rewind()
        val bookingManagementMoneyAttributes = BookingManagementMoneyAttributesImpl_ResponseAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename goes to missingField, which reports the absent field by name
        // instead of building the object.
        return PriceDifference3(
            __typename ?: missingField(reader, "__typename"),
            bookingManagementMoneyAttributes
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceDifference3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No field name is written before this call, so the money fields land directly in the
        // current object beside __typename.
        BookingManagementMoneyAttributesImpl_ResponseAdapter.toJson(writer, customScalarAdapters, value.bookingManagementMoneyAttributes)

    }
}
