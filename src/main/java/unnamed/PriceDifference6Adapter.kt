package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes a PriceDifference6: __typename, with the money fragment's fields (MoneyAdapter5) in the same object.
 */
object PriceDifference6Adapter : Adapter<PriceDifference6> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceDifference6) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MoneyAdapter5.toJson(writer, customScalarAdapters, value.bookingMoneyAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceDifference6 {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The fragment's fields are read from the start of the same object.
        reader.rewind()
        val bookingMoneyAttributes = MoneyAdapter5.fromJson(reader, customScalarAdapters)
        return PriceDifference6(typename ?: missingField(reader, "__typename"), bookingMoneyAttributes)
    }
}
