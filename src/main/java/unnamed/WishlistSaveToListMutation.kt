/*
 * Describes the wishlistSaveToList GraphQL mutation, which adds items described by an
 * AddWishlistItemsInput and returns either the updated wishlist or an error. Apollo uses its
 * methods together. The document and id identify the operation, serializeVariables writes the
 * input variable, and adapter and rootField parse and normalize the response into
 * AddWishlistItemsData.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class WishlistSaveToListMutation(
  val input: AddWishlistItemsInput,
) : Mutation<AddWishlistItemsData> {
    /**
     * The response adapter is AddWishlistItemsAdapter wrapped as an object adapter, with buffering
     * off.
     */
    override fun adapter(): Adapter<AddWishlistItemsData> {
        return AddWishlistItemsAdapter.obj(false)
    }

    /**
     * The root field is named data, typed by AddWishlistItemsFields.mutationType, and carries the
     * selections from WishlistItemsSelections.addWishlistItemsFields.
     */
    override fun rootField(): CompiledField {
        val mutationType = AddWishlistItemsFields.mutationType
        val arguments = emptyList<CompiledCondition>()
        val condition = emptyList<Any>()
        val selections = WishlistItemsSelections.addWishlistItemsFields
        return CompiledField.Builder("data", mutationType).selections(selections).build()
    }

    /**
     * This operation name matches the name declared in the document text below.
     */
    override fun name(): String {
        return "wishlistSaveToList"
    }

    /**
     * Returns a fixed operation id. Apollo can send this id in place of the document text when
     * persisted queries are used.
     */
    override fun id(): String {
        return "90a622165631b12b3fef0e705bbdfa95a1ed5824d444ee31c044942a87bd7f6b"
    }

    /**
     * The document asks addWishlistItems for __typename and two fragments, so the concrete result
     * type decides which one is filled: WishlistResultAttributes on WishlistResult, or
     * WishlistErrorAttributes on WishlistErrorResult. The remaining fragments are nested
     * dependencies of these two. Several fields are aliased, for example id: userRef and
     * wishlistId: errorWishlistRef, so parsed keys follow the alias names.
     */
    override fun document(): String {
        return "mutation wishlistSaveToList(\$input: AddWishlistItemsInput!) { addWishlistItems(input: \$input) { __typename ...WishlistResultAttributes ...WishlistErrorAttributes } }  fragment WishlistUserAttributes on WishlistUser { id: userRef type: userType }  fragment PriceAttributes on Money { amount currency }  fragment MoneyAttributes on Money { amount currency }  fragment ProductPriceWithExtraChargesAttributes on ProductPriceWithExtraCharges { amount { __typename ...MoneyAttributes } extraCharges { __typename ...MoneyAttributes } amountPlusExtraCharges { __typename ...MoneyAttributes } visible }  fragment PricingInfoAttributes on PricingInfo { fromPrice { __typename ...PriceAttributes } comparisonPrice { __typename ...PriceAttributes } amountSaved { __typename ...PriceAttributes } hasSpecialOffer specialsDescription { text } maxTravelersPerUnit fromPriceWithExtraCharges { __typename ...ProductPriceWithExtraChargesAttributes } comparisonPricePlusExtraCharges { __typename ...PriceAttributes } pricingType }  fragment ImageSizeAttributes on ImageSize { width height url }  fragment MediaIdentifierAttributes on MediaIdentifier { mediaRef mediaIdentifierType }  fragment PhotoAttributes on Photo { mediaSource sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } }  fragment ReviewSummaryAttributes on ReviewSummary { exactRating count ratingBreakdown { rating count percentage } }  fragment ItineraryDurationAttributes on ProductItinerary { duration { __typename ... on FixedDuration { duration unit } ... on FlexibleDuration { from to unit } } }  fragment WishlistProductAttributes on Product { productCode pricingInfo { __typename ...PricingInfoAttributes } defaultPhoto { __typename ...PhotoAttributes } title { text } primaryLocation { city country } reviewSummary: reviewSummary(provider: ALL) { __typename ...ReviewSummaryAttributes } itinerary { __typename ...ItineraryDurationAttributes } }  fragment WishlistItemAttributes on WishlistItem { id: wishlistItemRef product { __typename ...WishlistProductAttributes } }  fragment WishlistListAttributes on Wishlist { id: wishlistRef name owner { __typename ...WishlistUserAttributes } wishlistItems { __typename ...WishlistItemAttributes } }  fragment WishlistResultAttributes on WishlistResult { wishlist { __typename ...WishlistListAttributes } }  fragment WishlistErrorAttributes on WishlistErrorResult { error { reason details wishlistId: errorWishlistRef wishlistItemId: errorWishlistItemRef } }"
    }

    /**
     * Only the input variable is written, encoded through
     * ClientBuilder.addWishlistItemsInputAdapter wrapped as a non-buffered object adapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDeferredFragmentIds: Boolean) {
        writer.name("input")
        ClientBuilder.addWishlistItemsInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }
}
