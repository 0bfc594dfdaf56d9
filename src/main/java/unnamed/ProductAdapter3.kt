/*
 * Parses a product object from GraphQL JSON into BaseProductAttributesWithoutUserData through the
 * companion fromJson, which matches each key against FIELD_NAMES and hands its value to the
 * adapter for that field. Required values are checked only after the loop, so the keys can arrive
 * in any order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * ProductAdapter
 *
 * Custom ResponseAdapter that parses a "product" object from GraphQL JSON.
 */
abstract class ProductAdapter3 : Adapter<BaseProductAttributesWithoutUserData?> {

    companion object {
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): BaseProductAttributesWithoutUserData {
            var productCode: String? = null
            var defaultPhoto: DefaultPhoto3? = null
            var title: Title? = null
            var pricingInfo: IdentifiedNode? = null
            var primaryLocation: PrimaryLocation2? = null
            var likelyToSellOut: Boolean? = null
            var cancellationPolicy: CancellationPolicy5? = null
            var itinerary: Itinerary3? = null

            while (true) {
                // Branch indexes follow FIELD_NAMES positions: 0 is productCode and 7 is
                // itinerary. Any other result from selectName ends the loop.
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> productCode = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                    // Only pricingInfo and primaryLocation are read through nullable(), so a JSON
                    // null there yields null instead of failing.
                    1 -> pricingInfo = IdentifiedNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> defaultPhoto = DataFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    3 -> title = TextValueAdapter2.obj(false).fromJson(reader, customScalarAdapters)
                    4 -> primaryLocation = TypenameJdAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    5 -> likelyToSellOut = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> cancellationPolicy = ProductCancellationPolicyAdapter.obj(false).fromJson(reader, customScalarAdapters)
                    7 -> itinerary = TypenameRecordAdapter.obj(true).fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // missingField returns Nothing, so past these checks the six required values are
            // non-null and can be passed as such to the constructor. pricingInfo and
            // primaryLocation have no check and may stay null.
            if (productCode == null) missingField(reader, "productCode")
            if (defaultPhoto == null) missingField(reader, "defaultPhoto")
            if (title == null) missingField(reader, "title")
            if (likelyToSellOut == null) missingField(reader, "likelyToSellOut")
            if (cancellationPolicy == null) missingField(reader, "cancellationPolicy")
            if (itinerary == null) missingField(reader, "itinerary")

            return BaseProductAttributesWithoutUserData(
                productCode = productCode,
                pricingInfo = pricingInfo,
                defaultPhoto = defaultPhoto,
                title = title,
                primaryLocation = primaryLocation,
                likelyToSellOut = likelyToSellOut,
                cancellationPolicy = cancellationPolicy,
                itinerary = itinerary
            )
        }

        /**
         * A name's position in this list is the index selectName returns, so reordering the list
         * means reordering the when branches above to match.
         */
        val FIELD_NAMES: List<String> = listOf(
            "productCode",
            "pricingInfo",
            "defaultPhoto",
            "title",
            "primaryLocation",
            "likelyToSellOut",
            "cancellationPolicy",
            "itinerary"
        )
    }
}
