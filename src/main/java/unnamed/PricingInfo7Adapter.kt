/*
 * Converts PricingInfo7 to and from JSON for Apollo: it reads and writes the __typename string
 * itself, while PriceInfoAdapter handles the pricing attributes on the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PricingInfo7Adapter: Adapter<PricingInfo7> {

    val FIELD_NAMES = listOf("__typename",)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PricingInfo7) {
        value as PricingInfo7
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PriceInfoAdapter.RESPONSE_FIELDS
        PriceInfoAdapter.toJson(writer, customScalarAdapters, value.pricingInfoAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PricingInfo7 {
        var typename: String? = null

        while (true) {
            // Keeps reading while selectName returns index 0 (__typename); any other result ends
            // the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinds the reader to the start of the current object, so that PriceInfoAdapter reads
        // the whole object again, including the __typename already seen.
        reader.rewind()
        val pricingInfoAttributes = PriceInfoAdapter.fromJson(reader, customScalarAdapters)

        // If __typename never appeared, missingField raises an error instead of building the
        // object.
        return PricingInfo7(
            __typename = typename ?: missingField(reader, "__typename"),
            pricingInfoAttributes = pricingInfoAttributes
        )
    }
}
