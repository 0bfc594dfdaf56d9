/*
 * One adapter both reads and writes a wishlist product's pricingInfo as a single flat JSON object,
 * in which __typename sits beside the pricing fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The wishlist product's pricingInfo (ProductSummaryAdapter): __typename, then the PricingInfoAttributes
 * fragment's fields read again from the start of the same object, as PricingInfo7Adapter reads its own.
 */
object ProductPricingInfoAdapter : Adapter<PricingInfo11> {
    /**
     * The only name the loop below matches; selectName returns index 0 for it.
     */
    val FIELD_NAMES = listOf("__typename")

    /**
     * No nested object is opened, so PriceInfoAdapter's fields are written into the same object
     * right after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PricingInfo11) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        PriceInfoAdapter.toJson(writer, customScalarAdapters, value.pricingInfoAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PricingInfo11 {
        var typename: String? = null
        // Each __typename overwrites the last one, and the loop stops at the first other name.
        while (reader.selectName(FIELD_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinding lets PriceInfoAdapter read the whole object again, including any fields the
        // loop above stopped at.
        reader.rewind()
        val pricingInfoAttributes = PriceInfoAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename throws only after the fragment has been read.
        return PricingInfo11(typename ?: missingField(reader, "__typename"), pricingInfoAttributes)
    }
}
