/*
 * Apollo query for the recently viewed products, with one integer variable named limit. The
 * runtime writes the variable through serializeVariables and sends the operation under its name,
 * document or id. It reads the response through adapter() into RecentlyViewedData, and rootField
 * gives the compiled field tree for that response.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import kotlin.collections.emptyList

/**
 * As a data class, two queries with the same limit are equal, and the limit is 20 when none is
 * passed.
 */
internal data class RecentlyViewedProductsQuery(
    val limit: Int = 20,
) : Query<RecentlyViewedData> {
    /**
     * withBooleanValues is never read, and limit is the only variable written.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withBooleanValues: Boolean,
    ) {
        // The key must match the $limit variable in the document, which is declared Int! and so
        // can't be null; for example, RecentlyViewedProductsQuery(5) writes "limit": 5.
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, this.limit)
    }

    /**
     * Returned unchanged; nothing here derives it from document(), so editing the document text
     * leaves this value as it is.
     */
    override fun id(): String =
        "9884f3ad2e5b8a8d8b8833f20e77ab64b223914404d2a2c03ef8dd290e799131"

    /**
     * Matches the operation name written in the document.
     */
    override fun name(): String =
        "recentlyViewedProducts"

    /**
     * The text includes every fragment the query reaches, since WishlistProductAttributes pulls in
     * the price, photo, review and itinerary fragments. The dollar signs are escaped so that
     * Kotlin doesn't treat them as string templates.
     */
    override fun document(): String =
        "query recentlyViewedProducts(\$limit: Int!) { recentlyViewed { products(limit: \$limit) { product { __typename ...WishlistProductAttributes } } } }  fragment PriceAttributes on Money { amount currency }  fragment MoneyAttributes on Money { amount currency }  fragment ProductPriceWithExtraChargesAttributes on ProductPriceWithExtraCharges { amount { __typename ...MoneyAttributes } extraCharges { __typename ...MoneyAttributes } amountPlusExtraCharges { __typename ...MoneyAttributes } visible }  fragment PricingInfoAttributes on PricingInfo { fromPrice { __typename ...PriceAttributes } comparisonPrice { __typename ...PriceAttributes } amountSaved { __typename ...PriceAttributes } hasSpecialOffer specialsDescription { text } maxTravelersPerUnit fromPriceWithExtraCharges { __typename ...ProductPriceWithExtraChargesAttributes } comparisonPricePlusExtraCharges { __typename ...PriceAttributes } pricingType }  fragment ImageSizeAttributes on ImageSize { width height url }  fragment MediaIdentifierAttributes on MediaIdentifier { mediaRef mediaIdentifierType }  fragment PhotoAttributes on Photo { mediaSource sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } }  fragment ReviewSummaryAttributes on ReviewSummary { exactRating count ratingBreakdown { rating count percentage } }  fragment ItineraryDurationAttributes on ProductItinerary { duration { __typename ... on FixedDuration { duration unit } ... on FlexibleDuration { from to unit } } }  fragment WishlistProductAttributes on Product { productCode pricingInfo { __typename ...PricingInfoAttributes } defaultPhoto { __typename ...PhotoAttributes } title { text } primaryLocation { city country } reviewSummary: reviewSummary(provider: ALL) { __typename ...ReviewSummaryAttributes } itinerary { __typename ...ItineraryDurationAttributes } }"

    /**
     * This is rebuilt on every access. The field is named "data", has no arguments, and takes its
     * selections from ProductQuerySelections4.recentlyViewedSelections.
     */
    override fun rootField(): CompiledField
        {
            val scalarType = CustomQuery
            val rootType = CustomQuery
            val fieldList = emptyList<CompiledCondition>()
            val arguments = emptyList<CompiledField>()
            emptyList<CompiledField>()

            val productSelections = ProductQuerySelections4.productSelections
            val selections = ProductQuerySelections4.recentlyViewedSelections
            return CompiledField.Builder("data", rootType).selections(selections).build()
        }

    /**
     * obj(false) wraps the adapter without buffering, so fields are read in the order they arrive.
     */
    override fun adapter(): Adapter<RecentlyViewedData> =
        RecentlyViewedAdapter.obj(false)
}
