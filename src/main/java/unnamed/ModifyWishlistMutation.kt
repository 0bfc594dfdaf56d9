/*
 * Describes the ModifyWishlist GraphQL mutation for the Apollo client. It supplies the operation
 * id, the text and the name, the adapter that parses the response into ModifyWishlistData, and the
 * compiled selection tree of the response. Its only variable is input, which serializeVariables
 * writes under the key input. Equality and hash rest on input alone, so two mutations with equal
 * input count as the same operation.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class ModifyWishlistMutation(
  val input: ModifyWishlistInput,
) : Mutation<ModifyWishlistData> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj(false) wraps the data adapter so it reads and writes a JSON object, without buffering the
   * reader first.
   */
  override fun adapter(): Adapter<ModifyWishlistData> = ModifyWishlistAdapter.obj(false)

  /**
   * Roots the selection tree at a data field of the mutation type. The root's argument list stays
   * empty because input reaches the server through the variables.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        MutationSchema2.mutationType,
      ).alias(
        null,
      ).condition(
        emptyList(),
      ).arguments(
        emptyList(),
      ).selections(
        WishlistMutation.modifyWishlistOperation
      ).build(
      )

  /**
   * withDefaultValues goes unused: input is a required, non-null variable, so it is written on
   * every call.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The name has to be written before the value, so the input object sits under the input key of
    // the variables object.
    writer.name("input")
    // Serializes the input object's fields through the input adapter and passes the custom scalar
    // adapters on for any scalar fields.
    InputAdapters.modifyWishlistInput.obj(false).toJson(writer, customScalarAdapters, input)
  }

  /**
   * Equality uses only input, and so does hashCode, so equal mutations share a hash.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is ModifyWishlistMutation
      && input == other.input
    }

  override fun hashCode(): Int {
    return input.hashCode()
  }

  override fun toString(): String = "ModifyWishlistMutation(input=$input)"

  companion object {
    const val OPERATION_ID: String =
        "61b62812481ca2792de95be0b023767e8877f0f01632c9d919972b608850d741"

    /**
     * The mutation text followed by every fragment it spreads, nested ones included; the ${'$'}
     * escapes put the dollar sign of the variable into the Kotlin string. The result is either a
     * WishlistResult with the wishlist or a WishlistErrorResult with the error, told apart by
     * __typename.
     */
    val OPERATION_DOCUMENT: String =
        "mutation ModifyWishlist(${'$'}input: ModifyWishlistInput!) { modifyWishlist(input: ${'$'}input) { __typename ...WishlistResultAttributes ...WishlistErrorAttributes } }  fragment WishlistUserAttributes on WishlistUser { id: userRef type: userType }  fragment PriceAttributes on Money { amount currency }  fragment MoneyAttributes on Money { amount currency }  fragment ProductPriceWithExtraChargesAttributes on ProductPriceWithExtraCharges { amount { __typename ...MoneyAttributes } extraCharges { __typename ...MoneyAttributes } amountPlusExtraCharges { __typename ...MoneyAttributes } visible }  fragment PricingInfoAttributes on PricingInfo { fromPrice { __typename ...PriceAttributes } comparisonPrice { __typename ...PriceAttributes } amountSaved { __typename ...PriceAttributes } hasSpecialOffer specialsDescription { text } maxTravelersPerUnit fromPriceWithExtraCharges { __typename ...ProductPriceWithExtraChargesAttributes } comparisonPricePlusExtraCharges { __typename ...PriceAttributes } pricingType }  fragment ImageSizeAttributes on ImageSize { width height url }  fragment MediaIdentifierAttributes on MediaIdentifier { mediaRef mediaIdentifierType }  fragment PhotoAttributes on Photo { mediaSource sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } }  fragment ReviewSummaryAttributes on ReviewSummary { exactRating count ratingBreakdown { rating count percentage } }  fragment ItineraryDurationAttributes on ProductItinerary { duration { __typename ... on FixedDuration { duration unit } ... on FlexibleDuration { from to unit } } }  fragment WishlistProductAttributes on Product { productCode pricingInfo { __typename ...PricingInfoAttributes } defaultPhoto { __typename ...PhotoAttributes } title { text } primaryLocation { city country } reviewSummary: reviewSummary(provider: ALL) { __typename ...ReviewSummaryAttributes } itinerary { __typename ...ItineraryDurationAttributes } }  fragment WishlistItemAttributes on WishlistItem { id: wishlistItemRef product { __typename ...WishlistProductAttributes } }  fragment WishlistListAttributes on Wishlist { id: wishlistRef name owner { __typename ...WishlistUserAttributes } wishlistItems { __typename ...WishlistItemAttributes } }  fragment WishlistResultAttributes on WishlistResult { wishlist { __typename ...WishlistListAttributes } }  fragment WishlistErrorAttributes on WishlistErrorResult { error { reason details wishlistId: errorWishlistRef wishlistItemId: errorWishlistItemRef } }"

    /**
     * Matches the operation name inside OPERATION_DOCUMENT.
     */
    val OPERATION_NAME: String = "ModifyWishlist"
  }
}
