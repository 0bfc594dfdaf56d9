/*
 * Reads and writes a fee response as one JSON object: its __typename, plus booking money
 * attributes taken from that same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object FeeAdapter : Adapter<FeeResponse> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeeResponse {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding returns the reader to the object's start, so the money attributes adapter
        // reads fields from the object that held __typename.
        reader.rewind()
        val moneyAttributes =
            BookingMoneyAttributesAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename is reported only after the money attributes were read.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return FeeResponse(typename, moneyAttributes)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FeeResponse
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The money attributes go into the same object as __typename, mirroring fromJson.
        BookingMoneyAttributesAdapter.toJson(writer, customScalarAdapters, value.bookingMoneyAttributes)
    }
}
