/*
 * Describes the RemoveCartItems GraphQL mutation for the Apollo client: the query text, its name
 * and id, the root field with its selections, how variables are written, and which adapter parses
 * the response. Only input varies between instances. includeLastItem is always written as false,
 * so the @include condition in CartAttributes drops the lastItem selection and its recommendations
 * from what is requested. Equality, hashing and text follow that rule by treating the flag as a
 * constant.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

class RemoveCartItemsMutation(
    val input: RemoveCartItemsInput
) : Mutation<RemoveCartItemsData> {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RemoveCartItemsMutation) return false
    if (input != other.input) return false
    return true
  }

  /**
   * false.hashCode() is 1237 on the JVM, so the result is input.hashCode() * 31 + 1237. Because
   * the flag never changes, this agrees with equals comparing input alone.
   */
  override fun hashCode(): Int {
    var result = input.hashCode()
    result = 31 * result + false.hashCode()
    return result
  }

  override fun toString(): String = "RemoveCartItemsMutation(input=$input, includeLastItem=false)"

  /**
   * Fixed operation id returned as is; it does not depend on input.
   */
  override fun id(): String = "a5bd77f9fa55df447ecd90ee4d1520a91e4960fc4103281f316f6489453e3d74"

  /**
   * Full operation text with every fragment it spreads; the escaped dollar signs become literal $
   * variable markers. Both variables are declared non-null. removeCartItems receives only input,
   * and includeLastItem is read only by the lastItem directive in CartAttributes.
   */
  override fun document(): String =
      "mutation RemoveCartItems(\$input: RemoveCartItemsInput!, \$includeLastItem: Boolean!) { removeCartItems(input: \$input) { __typename ...CartAttributes } }  fragment PriceAttributes on Money { amount currency }  fragment MoneyAttributes on Money { amount currency }  fragment ProductPriceWithExtraChargesAttributes on ProductPriceWithExtraCharges { amount { __typename ...MoneyAttributes } extraCharges { __typename ...MoneyAttributes } amountPlusExtraCharges { __typename ...MoneyAttributes } visible }  fragment PricingInfoAttributes on PricingInfo { fromPrice { __typename ...PriceAttributes } comparisonPrice { __typename ...PriceAttributes } amountSaved { __typename ...PriceAttributes } hasSpecialOffer specialsDescription { text } maxTravelersPerUnit fromPriceWithExtraCharges { __typename ...ProductPriceWithExtraChargesAttributes } comparisonPricePlusExtraCharges { __typename ...PriceAttributes } pricingType }  fragment ImageSizeAttributes on ImageSize { width height url }  fragment MediaIdentifierAttributes on MediaIdentifier { mediaRef mediaIdentifierType }  fragment PhotoAttributes on Photo { mediaSource sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } }  fragment ProductLocationAttributes on ProductLocation { displayName city region country latitude longitude }  fragment ItineraryDurationAttributes on ProductItinerary { duration { __typename ... on FixedDuration { duration unit } ... on FlexibleDuration { from to unit } } }  fragment BaseProductAttributesWithoutUserData on Product { productCode pricingInfo { __typename ...PricingInfoAttributes } defaultPhoto { __typename ...PhotoAttributes } title { text } primaryLocation { __typename ...ProductLocationAttributes } likelyToSellOut cancellationPolicy { freeCancellation localizedConditions policyCategory } itinerary { __typename ...ItineraryDurationAttributes } }  fragment ProductFeatureAttributes on ProductFeature { featureType featureText secondaryText }  fragment TourOptionAttributes on TourOption { productCode tourGradeCode title description }  fragment CartItemAttributes on CartItem { cartItemRef createdAt updatedAt product { __typename ...BaseProductAttributesWithoutUserData productFeatures { __typename ...ProductFeatureAttributes } isNonRefundable } tourOption { __typename ...TourOptionAttributes } travelDate startTime paxMix { ageBand count } pricing { available price { retailPrice { amount currency } discountedPrice { amount currency } isDiscounted hasSpecialOffer } } cancellationPolicy { text type } rnplPolicy { text } }  fragment ReviewSummaryAttributes on ReviewSummary { exactRating count ratingBreakdown { rating count percentage } }  fragment PhotosAttributes on PhotoSet { count photos { mediaSource caption { text } sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } } }  fragment BaseProductAttributes on Product { productCode primaryTag { id } pricingInfo { __typename ...PricingInfoAttributes } defaultPhoto { __typename ...PhotoAttributes } title { text } reviewSummary: reviewSummary(provider: ALL) { __typename ...ReviewSummaryAttributes } primaryLocation { __typename ...ProductLocationAttributes } likelyToSellOut cancellationPolicy { freeCancellation localizedConditions } itinerary { __typename ...ItineraryDurationAttributes } supplierPhotos: photos(source: SUPPLIER_PROVIDED, limit: 5) { __typename ...PhotosAttributes } }  fragment CartAttributes on Cart { cartRef createdAt updatedAt lastItem: lastItem @include(if: \$includeLastItem) { __typename ...CartItemAttributes affinityRecommendations { __typename ...BaseProductAttributes } } items { __typename ...CartItemAttributes } pricing { available totalPrice { retailPrice { amount currency } discountedPrice { amount currency } isDiscounted hasSpecialOffer } } }"

  /**
   * Must match the operation name in document, RemoveCartItems.
   */
  override fun name(): String = "RemoveCartItems"

  /**
   * Root field named data on the mutation type, with no alias, condition or arguments. The
   * selection tree comes from SelectionSets4.removeCartItemsSelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      MutationSchema.MUTATION_TYPE,
  ).alias(
      null,
  ).condition(
      emptyList(),
  ).arguments(
      emptyList(),
  ).selections(
      SelectionSets4.removeCartItemsSelections
  ).build(
  )

  /**
   * Writes both declared variables. The document marks them non-null, so neither may be left out.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Each value follows its name on the writer, so the name and value calls must stay paired in
    // this order.
    writer.name("input")
    // input goes through ADAPTER_12, wrapped as an unbuffered object adapter.
    MultiTypeAdapter3.ADAPTER_12.obj(false).toJson(writer, customScalarAdapters, input)
    writer.name("includeLastItem")
    // Always false, matching toString and hashCode.
    BooleanAdapter.toJson(writer, customScalarAdapters, false)
  }

  /**
   * Parses the response data through RemoveCartItemsAdapter as an unbuffered object.
   */
  override fun adapter(): Adapter<RemoveCartItemsData> =
      RemoveCartItemsAdapter.obj(false)
}
