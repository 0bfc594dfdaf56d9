package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
// The generated query's own names for its data, its object adapter and its ID list adapter, which stand in the
// build under these (its data is the products' list; MultiTypeAdapter's kind 29 writes each ID as a plain string).
import com.apollographql.apollo.api.ObjectAdapter as ObjectResponseAdapter
import unnamed.MultiTypeAdapter as ListItemAdapter
import unnamed.ProductsQueryData as Data
import unnamed.ProductsQueryData as Products

data class ProductsQuery(val productCodes: List<String>) : Query<Products> {
    /**
     * This is a fixed value, and editing queryString leaves it unchanged.
     */
    override fun id(): String {
        return "0bf0a0d6a966981e0d49762a3af562244130141ad537e0b720a742c844a36bd2"
    }

    override fun document(): String {
        // productCodes is declared as a non-null list of non-null IDs. PriceAttributes and
        // MoneyAttributes select the same fields. reviewSummary is aliased with provider ALL, and
        // supplierPhotos asks for at most 5 photos.
        return "query products(\$productCodes: [ID!]!) { products(productCodes: \$productCodes) { __typename ...BaseProductAttributes } }  fragment PriceAttributes on Money { amount currency }  fragment MoneyAttributes on Money { amount currency }  fragment ProductPriceWithExtraChargesAttributes on ProductPriceWithExtraCharges { amount { __typename ...MoneyAttributes } extraCharges { __typename ...MoneyAttributes } amountPlusExtraCharges { __typename ...MoneyAttributes } visible }  fragment PricingInfoAttributes on PricingInfo { fromPrice { __typename ...PriceAttributes } comparisonPrice { __typename ...PriceAttributes } amountSaved { __typename ...PriceAttributes } hasSpecialOffer specialsDescription { text } maxTravelersPerUnit fromPriceWithExtraCharges { __typename ...ProductPriceWithExtraChargesAttributes } comparisonPricePlusExtraCharges { __typename ...PriceAttributes } pricingType }  fragment ImageSizeAttributes on ImageSize { width height url }  fragment MediaIdentifierAttributes on MediaIdentifier { mediaRef mediaIdentifierType }  fragment PhotoAttributes on Photo { mediaSource sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } }  fragment ReviewSummaryAttributes on ReviewSummary { exactRating count ratingBreakdown { rating count percentage } }  fragment ProductLocationAttributes on ProductLocation { displayName city region country latitude longitude }  fragment ItineraryDurationAttributes on ProductItinerary { duration { __typename ... on FixedDuration { duration unit } ... on FlexibleDuration { from to unit } } }  fragment PhotosAttributes on PhotoSet { count photos { mediaSource caption { text } sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } } }  fragment BaseProductAttributes on Product { productCode primaryTag { id } pricingInfo { __typename ...PricingInfoAttributes } defaultPhoto { __typename ...PhotoAttributes } title { text } reviewSummary: reviewSummary(provider: ALL) { __typename ...ReviewSummaryAttributes } primaryLocation { __typename ...ProductLocationAttributes } likelyToSellOut cancellationPolicy { freeCancellation localizedConditions } itinerary { __typename ...ItineraryDurationAttributes } supplierPhotos: photos(source: SUPPLIER_PROVIDED, limit: 5) { __typename ...PhotosAttributes } }"
    }

    override fun name(): String {
        return "products"
    }

    /**
     * includeDefaults is never read, and productCodes is always written as the only variable.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        includeDefaults: Boolean
    ) {
        writer.name("productCodes")
        ListItemAdapter(29).list().toJson(writer, customScalarAdapters, this.productCodes)
    }

    override fun adapter(): ObjectResponseAdapter<Data> {
        return ProductsAdapter.obj(false)
    }

    override fun rootField(): CompiledField {
        // The root field is named data and takes its selections from ProductQuerySelections2.
        return CompiledField.Builder("data", CustomQuery).selections(ProductQuerySelections2.productsQuerySelections).build()
    }
}
