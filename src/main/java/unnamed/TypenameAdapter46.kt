/*
 * Reads and writes a price object that has a __typename plus fields parsed by ExtraFieldsAdapter.
 * fromJson first scans for __typename, then rewinds the reader and parses the same object again
 * with ExtraFieldsAdapter. toJson writes __typename followed by the fields from priceAttributes
 * into the object the caller opened.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameAdapter46 : Adapter<ComparisonPricePlusExtraCharges> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ComparisonPricePlusExtraCharges {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinding lets ExtraFieldsAdapter read the same object again from its first field.
        reader.rewind()
        val extraFields: PriceAttributes = ExtraFieldsAdapter.fromJson(
            reader = reader,
            customScalarAdapters = customScalarAdapters,
        )

        return ComparisonPricePlusExtraCharges(
            __typename = typename ?: missingField(reader, "__typename"),
            priceAttributes = extraFields,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ComparisonPricePlusExtraCharges
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fields from priceAttributes are written into the same object, right after
        // __typename.
        ExtraFieldsAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.priceAttributes,
        )
    }
}
