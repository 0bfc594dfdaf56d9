/*
 * Describes a GraphQL query that fetches one cart with its items, pricing and an optional last
 * item, for the Apollo Kotlin runtime. Apollo builds the request from name, document and id,
 * writes the variables through serializeVariables and parses the response data through adapter.
 * rootField describes the same selection as compiled fields. Two instances are equal when their
 * cartRef values are equal, because includeLastItem is fixed at false.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import kotlin.collections.emptyList

/**
 * cartRef distinguishes three cases: Optional.Absent omits the variable, Optional.Present(null)
 * sends null, and Optional.Present(value) sends the value.
 */
class CartQuery(
    val cartRef: Optional<String?>,
) : Query<CartQueryData> {
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        // The cartRef variable is written only when cartRef is an Optional.Present. Otherwise it is
        // left out of the variables object entirely.
        if (cartRef is Optional.Present) {
            writer.name("cartRef")
            // present() unwraps the Optional before the nullable string adapter writes it, so
            // Optional.Present(null) produces "cartRef": null rather than leaving the key out.
            StringAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, cartRef)
        }
        // includeLastItem is always sent as false, so the @include(if: $includeLastItem) directive
        // in the document drops lastItem and its affinityRecommendations from every response.
        writer.name("includeLastItem")
        BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }

    override fun adapter(): Adapter<CartQueryData> {
        // The response data, its one nullable cart, is read through CartQueryDataAdapter.
        return CartQueryDataAdapter.obj(false)
    }

    /**
     * The root field is named data on the schema's query type, with no alias and no arguments, and
     * its selections come from Selection3.selections.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            "data",
            QuerySchema.queryType,
        ).alias(
            null,
        ).arguments(
            emptyList<CompiledArgument>(),
        ).selections(
            Selection3.selections,
        ).build(
        )
    }

    /**
     * The document declares $cartRef as a nullable ID and $includeLastItem as a required Boolean.
     * This matches serializeVariables, which may omit cartRef but always writes includeLastItem.
     * All fragments are sent together with the operation.
     */
    override fun document(): String {
        return "query cart(\$cartRef: ID, \$includeLastItem: Boolean!) { cart(cartRef: \$cartRef) { __typename ...CartAttributes } }  fragment PriceAttributes on Money { amount currency }  fragment MoneyAttributes on Money { amount currency }  fragment ProductPriceWithExtraChargesAttributes on ProductPriceWithExtraCharges { amount { __typename ...MoneyAttributes } extraCharges { __typename ...MoneyAttributes } amountPlusExtraCharges { __typename ...MoneyAttributes } visible }  fragment PricingInfoAttributes on PricingInfo { fromPrice { __typename ...PriceAttributes } comparisonPrice { __typename ...PriceAttributes } amountSaved { __typename ...PriceAttributes } hasSpecialOffer specialsDescription { text } maxTravelersPerUnit fromPriceWithExtraCharges { __typename ...ProductPriceWithExtraChargesAttributes } comparisonPricePlusExtraCharges { __typename ...PriceAttributes } pricingType }  fragment ImageSizeAttributes on ImageSize { width height url }  fragment MediaIdentifierAttributes on MediaIdentifier { mediaRef mediaIdentifierType }  fragment PhotoAttributes on Photo { mediaSource sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } }  fragment ProductLocationAttributes on ProductLocation { displayName city region country latitude longitude }  fragment ItineraryDurationAttributes on ProductItinerary { duration { __typename ... on FixedDuration { duration unit } ... on FlexibleDuration { from to unit } } }  fragment BaseProductAttributesWithoutUserData on Product { productCode pricingInfo { __typename ...PricingInfoAttributes } defaultPhoto { __typename ...PhotoAttributes } title { text } primaryLocation { __typename ...ProductLocationAttributes } likelyToSellOut cancellationPolicy { freeCancellation localizedConditions policyCategory } itinerary { __typename ...ItineraryDurationAttributes } }  fragment ProductFeatureAttributes on ProductFeature { featureType featureText secondaryText }  fragment TourOptionAttributes on TourOption { productCode tourGradeCode title description }  fragment CartItemAttributes on CartItem { cartItemRef createdAt updatedAt product { __typename ...BaseProductAttributesWithoutUserData productFeatures { __typename ...ProductFeatureAttributes } isNonRefundable } tourOption { __typename ...TourOptionAttributes } travelDate startTime paxMix { ageBand count } pricing { available price { retailPrice { amount currency } discountedPrice { amount currency } isDiscounted hasSpecialOffer } } cancellationPolicy { text type } rnplPolicy { text } }  fragment ReviewSummaryAttributes on ReviewSummary { exactRating count ratingBreakdown { rating count percentage } }  fragment PhotosAttributes on PhotoSet { count photos { mediaSource caption { text } sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } } }  fragment BaseProductAttributes on Product { productCode primaryTag { id } pricingInfo { __typename ...PricingInfoAttributes } defaultPhoto { __typename ...PhotoAttributes } title { text } reviewSummary: reviewSummary(provider: ALL) { __typename ...ReviewSummaryAttributes } primaryLocation { __typename ...ProductLocationAttributes } likelyToSellOut cancellationPolicy { freeCancellation localizedConditions } itinerary { __typename ...ItineraryDurationAttributes } supplierPhotos: photos(source: SUPPLIER_PROVIDED, limit: 5) { __typename ...PhotosAttributes } }  fragment CartAttributes on Cart { cartRef createdAt updatedAt lastItem: lastItem @include(if: \$includeLastItem) { __typename ...CartItemAttributes affinityRecommendations { __typename ...BaseProductAttributes } } items { __typename ...CartItemAttributes } pricing { available totalPrice { retailPrice { amount currency } discountedPrice { amount currency } isDiscounted hasSpecialOffer } } }"
    }

    /**
     * This name matches the operation name written after query in the document.
     */
    override fun name(): String {
        return "cart"
    }

    /**
     * Only cartRef is compared, because includeLastItem has no field and is always false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartQuery) return false

        if (cartRef != other.cartRef) return false
        return true
    }

    override fun hashCode(): Int {
        var result = cartRef.hashCode()
        // false.hashCode() is a constant (1237 on the JVM), so the hash is 31 times cartRef's hash
        // plus 1237. Equal cartRef values therefore give equal hashes, which keeps hashCode
        // consistent with equals.
        result = 31 * result + false.hashCode()
        return result
    }


    /**
     * Returns a constant operation id that is not computed from document here, so editing the
     * query text leaves this value unchanged.
     */
    override fun id(): String {
        return "5d1859b00cdb55b1c0dd4fae8bfe4d118a90eb4aee58ad4161ff81f0663928cf"
    }

    /**
     * includeLastItem is printed as the literal false to mirror the value that serializeVariables
     * always sends.
     */
    override fun toString(): String {
        return "CartQuery(cartRef=$cartRef, includeLastItem=false)"
    }
}
