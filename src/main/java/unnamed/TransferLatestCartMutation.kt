/*
 * Apollo mutation that transfers the latest cart for a given input and reads back the cart
 * selected by CartAttributes. Apollo takes the operation text from document(), writes the
 * variables with serializeVariables() and parses the response with the adapter from adapter();
 * rootField() describes the selected fields. The includeLastItem variable is fixed at false, so
 * requests never ask for lastItem, and two mutations with equal input are equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class TransferLatestCartMutation(val input: TransferLatestCartInput) : Mutation<TransferLatestCartData> {
    /**
     * Fixed operation id that Apollo can send in place of the full text for persisted queries, so
     * it has to stay in step with document().
     */
    override fun id(): String {
        return "802d5e2203443011be8c8488a6ddd91d3f1278619fec90df8c9b76038bac7081"
    }

    /**
     * Matches the operation name written in document().
     */
    override fun name(): String {
        return "TransferLatestCartMutation"
    }

    override fun document(): String {
        // The full document with every fragment inlined. It declares two non-null variables, and
        // serializeVariables() must write values under exactly those names.
        return "mutation TransferLatestCartMutation(\$input: TransferLatestCartInput!, \$includeLastItem: Boolean!) { transferLatestCart(input: \$input) { __typename ...CartAttributes } }  fragment PriceAttributes on Money { amount currency }  fragment MoneyAttributes on Money { amount currency }  fragment ProductPriceWithExtraChargesAttributes on ProductPriceWithExtraCharges { amount { __typename ...MoneyAttributes } extraCharges { __typename ...MoneyAttributes } amountPlusExtraCharges { __typename ...MoneyAttributes } visible }  fragment PricingInfoAttributes on PricingInfo { fromPrice { __typename ...PriceAttributes } comparisonPrice { __typename ...PriceAttributes } amountSaved { __typename ...PriceAttributes } hasSpecialOffer specialsDescription { text } maxTravelersPerUnit fromPriceWithExtraCharges { __typename ...ProductPriceWithExtraChargesAttributes } comparisonPricePlusExtraCharges { __typename ...PriceAttributes } pricingType }  fragment ImageSizeAttributes on ImageSize { width height url }  fragment MediaIdentifierAttributes on MediaIdentifier { mediaRef mediaIdentifierType }  fragment PhotoAttributes on Photo { mediaSource sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } }  fragment ProductLocationAttributes on ProductLocation { displayName city region country latitude longitude }  fragment ItineraryDurationAttributes on ProductItinerary { duration { __typename ... on FixedDuration { duration unit } ... on FlexibleDuration { from to unit } } }  fragment BaseProductAttributesWithoutUserData on Product { productCode pricingInfo { __typename ...PricingInfoAttributes } defaultPhoto { __typename ...PhotoAttributes } title { text } primaryLocation { __typename ...ProductLocationAttributes } likelyToSellOut cancellationPolicy { freeCancellation localizedConditions policyCategory } itinerary { __typename ...ItineraryDurationAttributes } }  fragment ProductFeatureAttributes on ProductFeature { featureType featureText secondaryText }  fragment TourOptionAttributes on TourOption { productCode tourGradeCode title description }  fragment CartItemAttributes on CartItem { cartItemRef createdAt updatedAt product { __typename ...BaseProductAttributesWithoutUserData productFeatures { __typename ...ProductFeatureAttributes } isNonRefundable } tourOption { __typename ...TourOptionAttributes } travelDate startTime paxMix { ageBand count } pricing { available price { retailPrice { amount currency } discountedPrice { amount currency } isDiscounted hasSpecialOffer } } cancellationPolicy { text type } rnplPolicy { text } }  fragment ReviewSummaryAttributes on ReviewSummary { exactRating count ratingBreakdown { rating count percentage } }  fragment PhotosAttributes on PhotoSet { count photos { mediaSource caption { text } sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } } }  fragment BaseProductAttributes on Product { productCode primaryTag { id } pricingInfo { __typename ...PricingInfoAttributes } defaultPhoto { __typename ...PhotoAttributes } title { text } reviewSummary: reviewSummary(provider: ALL) { __typename ...ReviewSummaryAttributes } primaryLocation { __typename ...ProductLocationAttributes } likelyToSellOut cancellationPolicy { freeCancellation localizedConditions } itinerary { __typename ...ItineraryDurationAttributes } supplierPhotos: photos(source: SUPPLIER_PROVIDED, limit: 5) { __typename ...PhotosAttributes } }  fragment CartAttributes on Cart { cartRef createdAt updatedAt lastItem: lastItem @include(if: \$includeLastItem) { __typename ...CartItemAttributes affinityRecommendations { __typename ...BaseProductAttributes } } items { __typename ...CartItemAttributes } pricing { available totalPrice { retailPrice { amount currency } discountedPrice { amount currency } isDiscounted hasSpecialOffer } } }"
    }

    /**
     * obj(false) wraps the data adapter as a non-buffered object adapter for the response's data
     * object.
     */
    override fun adapter(): Adapter<TransferLatestCartData> {
        return TransferLatestCartAdapter.obj(false)
    }

    /**
     * Describes the response root as a field named data of MUTATION_TYPE with no alias, condition
     * or arguments. Its selections come from TransferLatestCartQuery.TRANSFER_LATEST_CART_FIELDS
     * and need to match the selection set in document().
     */
    override fun rootField(): CompiledField {
        val type = MutationSchema.MUTATION_TYPE
        return CompiledField.Builder(
            "data",
            type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            TransferLatestCartQuery.TRANSFER_LATEST_CART_FIELDS,
        ).build(
        )
    }

    /**
     * withDefaultValues is not read: both variables are written on every call, as document()
     * declares both of them non-null.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        // The input object is written through MultiTypeAdapter2.ADAPTER_16 as a non-buffered
        // object adapter.
        MultiTypeAdapter2.ADAPTER_16.obj(false).toJson(writer, customScalarAdapters, input)

        writer.name("includeLastItem")
        // This is a constant false, so @include on lastItem drops that field from every response.
        // hashCode and toString repeat the same constant, and equals leaves it out.
        BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferLatestCartMutation) return false

        // Only input is compared, which is enough while includeLastItem is constant.
        if (input != other.input) return false

        return true
    }

    override fun hashCode(): Int {
        var result = input.hashCode()
        // false.hashCode() is 1237 on the JVM, so an input with hash 10 gives 31 × 10 + 1237 =
        // 1547.
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        // includeLastItem is printed as the literal false, not read from a field.
        return "TransferLatestCartMutation(input=$input, includeLastItem=false)"
    }
}
