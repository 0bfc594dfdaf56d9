/*
 * Describes the AddCartItems GraphQL mutation to Apollo. document() gives the operation text with
 * all its fragments, serializeVariables writes the variables, and adapter() reads the response
 * into AddCartItemsData. The includeLastItem variable is not a property but is always written as
 * true, so equals, hashCode and toString account for it as a constant. rootField() builds the
 * compiled root field from the mutation type and the root selections.
 */
package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import kotlin.collections.emptyList

public class AddCartItemsMutation(
  public val input: AddCartItemsInput
) : Mutation<AddCartItemsData> {
  /**
   * obj(false) wraps the data adapter as an object adapter without buffering.
   */
  public override fun adapter() = AddCartItemsMutationDataAdapter.obj(false)

  public override fun document(): String = 
    "mutation AddCartItemsMutation(\$input: AddCartItemsInput!, \$includeLastItem: Boolean!) { addCartItems(input: \$input) { __typename ...CartAttributes } }  fragment PriceAttributes on Money { amount currency }  fragment MoneyAttributes on Money { amount currency }  fragment ProductPriceWithExtraChargesAttributes on ProductPriceWithExtraCharges { amount { __typename ...MoneyAttributes } extraCharges { __typename ...MoneyAttributes } amountPlusExtraCharges { __typename ...MoneyAttributes } visible }  fragment PricingInfoAttributes on PricingInfo { fromPrice { __typename ...PriceAttributes } comparisonPrice { __typename ...PriceAttributes } amountSaved { __typename ...PriceAttributes } hasSpecialOffer specialsDescription { text } maxTravelersPerUnit fromPriceWithExtraCharges { __typename ...ProductPriceWithExtraChargesAttributes } comparisonPricePlusExtraCharges { __typename ...PriceAttributes } pricingType }  fragment ImageSizeAttributes on ImageSize { width height url }  fragment MediaIdentifierAttributes on MediaIdentifier { mediaRef mediaIdentifierType }  fragment PhotoAttributes on Photo { mediaSource sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } }  fragment ProductLocationAttributes on ProductLocation { displayName city region country latitude longitude }  fragment ItineraryDurationAttributes on ProductItinerary { duration { __typename ... on FixedDuration { duration unit } ... on FlexibleDuration { from to unit } } }  fragment BaseProductAttributesWithoutUserData on Product { productCode pricingInfo { __typename ...PricingInfoAttributes } defaultPhoto { __typename ...PhotoAttributes } title { text } primaryLocation { __typename ...ProductLocationAttributes } likelyToSellOut cancellationPolicy { freeCancellation localizedConditions policyCategory } itinerary { __typename ...ItineraryDurationAttributes } }  fragment ProductFeatureAttributes on ProductFeature { featureType featureText secondaryText }  fragment TourOptionAttributes on TourOption { productCode tourGradeCode title description }  fragment CartItemAttributes on CartItem { cartItemRef createdAt updatedAt product { __typename ...BaseProductAttributesWithoutUserData productFeatures { __typename ...ProductFeatureAttributes } isNonRefundable } tourOption { __typename ...TourOptionAttributes } travelDate startTime paxMix { ageBand count } pricing { available price { retailPrice { amount currency } discountedPrice { amount currency } isDiscounted hasSpecialOffer } } cancellationPolicy { text type } rnplPolicy { text } }  fragment ReviewSummaryAttributes on ReviewSummary { exactRating count ratingBreakdown { rating count percentage } }  fragment PhotosAttributes on PhotoSet { count photos { mediaSource caption { text } sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } } }  fragment BaseProductAttributes on Product { productCode primaryTag { id } pricingInfo { __typename ...PricingInfoAttributes } defaultPhoto { __typename ...PhotoAttributes } title { text } reviewSummary: reviewSummary(provider: ALL) { __typename ...ReviewSummaryAttributes } primaryLocation { __typename ...ProductLocationAttributes } likelyToSellOut cancellationPolicy { freeCancellation localizedConditions } itinerary { __typename ...ItineraryDurationAttributes } supplierPhotos: photos(source: SUPPLIER_PROVIDED, limit: 5) { __typename ...PhotosAttributes } }  fragment CartAttributes on Cart { cartRef createdAt updatedAt lastItem: lastItem @include(if: \$includeLastItem) { __typename ...CartItemAttributes affinityRecommendations { __typename ...BaseProductAttributes } } items { __typename ...CartItemAttributes } pricing { available totalPrice { retailPrice { amount currency } discountedPrice { amount currency } isDiscounted hasSpecialOffer } } }"

  /**
   * A fixed hex string that Apollo can use as the operation id; nothing here derives it from
   * document(), so editing the text leaves it as it is.
   */
  public override fun id(): String = "af92ebef190ae711c4cc66adca326830dbea13c786a37bd5cfa345b810450037"

  public override fun name(): String = "AddCartItemsMutation"

  /**
   * The result is a field named data on the mutation type, with the root selections as its
   * children.
   */
  public override fun rootField(): CompiledField {
    val scalarType = SchemaTypes.scalarType
    val mutationType = SchemaTypes.mutationType
    val condition = emptyList<CompiledCondition>()
    val arguments = emptyList<Any?>()
    emptyList<Any?>()
    val fieldSelections = AddCartItemsMutationSelections.addCartItems
    val rootSelections = AddCartItemsMutationSelections.root
    return CompiledField.Builder("data", mutationType).selections(rootSelections).build()
  }

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The input object is serialized as a nested object through its own generated adapter.
    writer.name("input")
    AddCartItemsInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)

    writer.name("includeLastItem")
    // The value is hard-coded, so every request asks for the cart's lastItem.
    BooleanAdapter.toJson(writer, customScalarAdapters, true)
  }

  /**
   * Only input is compared, since includeLastItem is the same for every instance.
   */
  public override fun equals(other: Any?): Boolean =
    this === other || other is AddCartItemsMutation && input == other.input

  public override fun hashCode(): Int {
    var result = input.hashCode()
    // On the JVM, true.hashCode() is 1231, so the result is 31 * input.hashCode() + 1231.
    result = 31 * result + true.hashCode()
    return result
  }

  public override fun toString(): String = "AddCartItemsMutation(input=$input, includeLastItem=true)"
}
