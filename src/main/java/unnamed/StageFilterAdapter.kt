/*
 * Reads and writes TourOptionPriceDifferenceAttributes for Apollo. fromJson picks fields by their
 * index in FIELD_NAMES until selectName returns an index outside the list, then requires both
 * fields. toJson writes price through the price adapter and transactionType as its raw string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object StageFilterAdapter : Adapter<TourOptionPriceDifferenceAttributes> {
    val FIELD_NAMES = listOf("price", "transactionType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourOptionPriceDifferenceAttributes {
        var price: Price3? = null
        var transactionType: TransactionType2? = null

        while (true) {
            // A field that appears again overwrites the value read earlier.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> price = Price3Adapter.INSTANCE.obj(true).fromJson(reader, customScalarAdapters)
                1 -> {
                    // A JSON null here throws at the !! instead of reaching the UNKNOWN__
                    // fallback.
                    val rawValue = reader.nextString()!!
                    // Unrecognized raw values map to UNKNOWN__
                    transactionType = TransactionType2.entries.firstOrNull { it.rawValue == rawValue }
                        ?: TransactionType2.UNKNOWN__
                }
                else -> break
            }
        }

        // A field never seen, for example in an object with only price, makes missingField throw
        // for transactionType.
        return TourOptionPriceDifferenceAttributes(
            price = price ?: missingField(reader, "price"),
            transactionType = transactionType ?: missingField(reader, "transactionType")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TourOptionPriceDifferenceAttributes) {
        writer.name("price")
        Price3Adapter.INSTANCE.obj(true).toJson(writer, customScalarAdapters, value.price)

        writer.name("transactionType")
        writer.value(value.transactionType.rawValue)
    }
}
