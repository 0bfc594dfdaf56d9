/*
 * Converts MarketingContentData to and from GraphQL JSON. toJson writes "marketingContent" as a
 * nullable list built on DestinationOrAttractionAdapter, then writes "filterSortProducts" as a
 * list built on FilterSortProductsAdapter. read asks selectName for the next key and decodes each
 * known key with the same adapter chain. It builds the result once selectName returns an index
 * other than 0 or 1.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MarketingContentAdapter : Adapter<MarketingContentData> {
    /**
     * selectName returns a position in this list, so index 0 must stay marketingContent and index
     * 1 must stay filterSortProducts to match the when branches in read.
     */
    val RESPONSE_NAMES: List<String> = listOf("marketingContent", "filterSortProducts")

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MarketingContentData,
    ) {
        writer.name("marketingContent")
        // Same adapter chain as the read branch, so written JSON reads back into an equal value.
        nullable2(
            listOf2(
                DestinationOrAttractionAdapter,
                true
            )
        ).toJson(writer, customScalarAdapters, value.marketingContent)
        writer.name("filterSortProducts")
        // This list has no nullable2 wrapper, matching read, which treats filterSortProducts as
        // required.
        listOf2(
            FilterSortProductsAdapter.INSTANCE,
            false
        ).toJson(writer, customScalarAdapters, value.filterSortProducts)
    }

    public override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MarketingContentData {
        // Both fields start as null so the final branch can tell whether a key was actually read.
        var marketingContent: MarketingContent? = null
        var filterSortProducts: FilterSortProducts2? = null

        while (true) {
            // Any index outside 0..1 ends the loop and builds the result.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> marketingContent = nullable2(
                    listOf2(
                        DestinationOrAttractionAdapter,
                        true
                    )
                ).fromJson(reader, customScalarAdapters) as MarketingContent?
                1 -> filterSortProducts = listOf2(
                    FilterSortProductsAdapter.INSTANCE,
                    false
                ).fromJson(reader, customScalarAdapters) as FilterSortProducts2
                else -> {
                    // Only filterSortProducts is required. For example, an object holding just
                    // "marketingContent" reaches missingField here, while a missing
                    // marketingContent stays null.
                    if (filterSortProducts == null) {
                        missingField(reader, "filterSortProducts");
                        // The explicit throw means this branch can never fall through to building
                        // a result.
                        throw NullPointerException()
                    } else {
                        return MarketingContentData(
                            marketingContent,
                            filterSortProducts
                        )
                    }
                }
            }
        }
    }
}
