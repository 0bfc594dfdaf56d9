/*
 * Describes the getWishlistDetails GraphQL query for Apollo. document() gives the text sent to the
 * server, serializeVariables writes the single input variable, adapter() parses the response into
 * WishlistData, and rootField() describes the response's selection tree. The data class holds only
 * the wishlist reference, so two instances with the same input are equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

public data class GetWishlistDetailsQuery(
  public val input: String,
) : Query<WishlistData> {
  /**
   * The ${'$'} template puts a literal dollar sign into the string. The query passes the input as
   * getWishlist's wishlistRef and reads either a WishlistResult or a WishlistErrorResult through
   * the fragments that follow.
   */
  public override fun document(): String =
      "query getWishlistDetails(${'$'}input: ID!) { getWishlist(wishlistRef: ${'$'}input) { __typename ...WishlistResultAttributes ...WishlistErrorAttributes } }  fragment WishlistUserAttributes on WishlistUser { id: userRef type: userType }  fragment PriceAttributes on Money { amount currency }  fragment MoneyAttributes on Money { amount currency }  fragment ProductPriceWithExtraChargesAttributes on ProductPriceWithExtraCharges { amount { __typename ...MoneyAttributes } extraCharges { __typename ...MoneyAttributes } amountPlusExtraCharges { __typename ...MoneyAttributes } visible }  fragment PricingInfoAttributes on PricingInfo { fromPrice { __typename ...PriceAttributes } comparisonPrice { __typename ...PriceAttributes } amountSaved { __typename ...PriceAttributes } hasSpecialOffer specialsDescription { text } maxTravelersPerUnit fromPriceWithExtraCharges { __typename ...ProductPriceWithExtraChargesAttributes } comparisonPricePlusExtraCharges { __typename ...PriceAttributes } pricingType }  fragment ImageSizeAttributes on ImageSize { width height url }  fragment MediaIdentifierAttributes on MediaIdentifier { mediaRef mediaIdentifierType }  fragment PhotoAttributes on Photo { mediaSource sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } }  fragment ReviewSummaryAttributes on ReviewSummary { exactRating count ratingBreakdown { rating count percentage } }  fragment ItineraryDurationAttributes on ProductItinerary { duration { __typename ... on FixedDuration { duration unit } ... on FlexibleDuration { from to unit } } }  fragment WishlistProductAttributes on Product { productCode pricingInfo { __typename ...PricingInfoAttributes } defaultPhoto { __typename ...PhotoAttributes } title { text } primaryLocation { city country } reviewSummary: reviewSummary(provider: ALL) { __typename ...ReviewSummaryAttributes } itinerary { __typename ...ItineraryDurationAttributes } }  fragment WishlistItemAttributes on WishlistItem { id: wishlistItemRef product { __typename ...WishlistProductAttributes } }  fragment WishlistListAttributes on Wishlist { id: wishlistRef name owner { __typename ...WishlistUserAttributes } wishlistItems { __typename ...WishlistItemAttributes } }  fragment WishlistResultAttributes on WishlistResult { wishlist { __typename ...WishlistListAttributes } }  fragment WishlistErrorAttributes on WishlistErrorResult { error { reason details wishlistId: errorWishlistRef wishlistItemId: errorWishlistItemRef } }"

  /**
   * The false argument to obj leaves the response unbuffered while WishlistAdapter reads it.
   */
  public override fun adapter(): Adapter<WishlistData> =
      WishlistAdapter.obj(false)

  /**
   * The root is the response's data object, and its child selections are whatever
   * WishlistQueryFields.queryRootFields lists.
   */
  public override fun rootField(): CompiledField {
    val type = CustomQuery
    val conditions = emptyList<CompiledCondition>()
    val selections = WishlistQueryFields.queryRootFields

    return CompiledField.Builder("data", type).selections(selections).build()
  }

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withTypename: Boolean,
  ) {
    // Writes one JSON entry named input that holds the wishlist reference as a string, which fills
    // the document's ID! variable of the same name.
    writer.name("input")
    writer.value(this.input)
  }

  /**
   * This is a fixed string returned as is; nothing here computes it from document().
   */
  public override fun id(): String =
      "a48b0f5c76b7290ab0ce648fc7c9196a21e963cf7de0893cceaa60df75a9016c"

  /**
   * This matches the operation name written in document().
   */
  public override fun name(): String = "getWishlistDetails"

}
