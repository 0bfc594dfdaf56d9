/*
 * Reads and writes a FullPrice from GraphQL JSON, keeping __typename next to price fields that
 * MoneyAdapter8 handles in the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object ProductReviewAdapter : Adapter<FullPrice> {
    private val RESPONSE_NAMES =
        listOf(
            "__typename",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): FullPrice {
        var typename: String? = null
        // Reads __typename for as long as it is the selected next name, and stops at the first
        // other name.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Going back to the start of the object lets MoneyAdapter8 read the price fields from the
        // same object, including fields already passed.
        reader.rewind()

        val money = MoneyAdapter8.fromJson(reader, customScalarAdapters)

        // A missing __typename fails through missingField, but only after the money fields have
        // been read.
        if (typename == null) {
            missingField(reader, "__typename")
        }

        return FullPrice(
            __typename = typename,
            priceAttributes = money,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FullPrice,
    ) {
        // Both parts are written into one object: the type name first, then MoneyAdapter8's
        // fields, with no nested name.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        MoneyAdapter8.fieldNames
        MoneyAdapter8.toJson(writer, customScalarAdapters, value.priceAttributes)
    }
}
