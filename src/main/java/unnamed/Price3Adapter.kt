package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Response adapter of Price3 (__typename plus the BookingManagementMoneyAttributes fragment), read and written the way
 * ResultAdapter2 does it for PriceDifference3 (same shape). StageFilterAdapter reaches it through INSTANCE.
 */
internal class Price3Adapter : Adapter<Price3> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Price3 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment's fields are in the same object, so it is read again from the start.
        reader.rewind()
        val bookingManagementMoneyAttributes = MoneyAdapter3.fromJson(reader, customScalarAdapters)
        return Price3(__typename ?: missingField(reader, "__typename"), bookingManagementMoneyAttributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Price3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written into the same object right after __typename.
        MoneyAdapter3.toJson(writer, customScalarAdapters, value.bookingManagementMoneyAttributes)
    }

    companion object {
        @JvmField
        val INSTANCE = Price3Adapter()
    }
}
