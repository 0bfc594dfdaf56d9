/*
 * Describes the createWishlist GraphQL mutation for Apollo: a constant identifier, the full
 * operation text with its fragments, the compiled field tree, the adapter that parses the response
 * into CreateWishlistAction, and the writer for the single input variable. Apollo calls these
 * members when it sends the operation and reads the reply; it expects the document, root field and
 * adapter to describe the same selection.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class CreateWishlistMutation(val input: CreateWishlistInput) : Mutation<CreateWishlistAction> {
    /**
     * A fixed identifier for this operation, returned unchanged on every call.
     */
    override fun id(): String {
        return "f978b5f6324d7f438199e18c933c20f8cfa7158a0d07bb4d40100e3404b97ae5"
    }

    override fun document(): String {
        // The mutation selects __typename plus two fragments, so a reply is read either as a
        // WishlistResult with the full wishlist, items and product pricing, or as a
        // WishlistErrorResult with reason and references; several fields are aliased (id: userRef,
        // id: wishlistRef, wishlistId: errorWishlistRef), so the parsed names differ from the
        // schema names.
        return "mutation createWishlist(\$input: CreateWishlistInput!) { createWishlist(input: \$input) { __typename ...WishlistResultAttributes ...WishlistErrorAttributes } }  fragment WishlistUserAttributes on WishlistUser { id: userRef type: userType }  fragment PriceAttributes on Money { amount currency }  fragment MoneyAttributes on Money { amount currency }  fragment ProductPriceWithExtraChargesAttributes on ProductPriceWithExtraCharges { amount { __typename ...MoneyAttributes } extraCharges { __typename ...MoneyAttributes } amountPlusExtraCharges { __typename ...MoneyAttributes } visible }  fragment PricingInfoAttributes on PricingInfo { fromPrice { __typename ...PriceAttributes } comparisonPrice { __typename ...PriceAttributes } amountSaved { __typename ...PriceAttributes } hasSpecialOffer specialsDescription { text } maxTravelersPerUnit fromPriceWithExtraCharges { __typename ...ProductPriceWithExtraChargesAttributes } comparisonPricePlusExtraCharges { __typename ...PriceAttributes } pricingType }  fragment ImageSizeAttributes on ImageSize { width height url }  fragment MediaIdentifierAttributes on MediaIdentifier { mediaRef mediaIdentifierType }  fragment PhotoAttributes on Photo { mediaSource sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } }  fragment ReviewSummaryAttributes on ReviewSummary { exactRating count ratingBreakdown { rating count percentage } }  fragment ItineraryDurationAttributes on ProductItinerary { duration { __typename ... on FixedDuration { duration unit } ... on FlexibleDuration { from to unit } } }  fragment WishlistProductAttributes on Product { productCode pricingInfo { __typename ...PricingInfoAttributes } defaultPhoto { __typename ...PhotoAttributes } title { text } primaryLocation { city country } reviewSummary: reviewSummary(provider: ALL) { __typename ...ReviewSummaryAttributes } itinerary { __typename ...ItineraryDurationAttributes } }  fragment WishlistItemAttributes on WishlistItem { id: wishlistItemRef product { __typename ...WishlistProductAttributes } }  fragment WishlistListAttributes on Wishlist { id: wishlistRef name owner { __typename ...WishlistUserAttributes } wishlistItems { __typename ...WishlistItemAttributes } }  fragment WishlistResultAttributes on WishlistResult { wishlist { __typename ...WishlistListAttributes } }  fragment WishlistErrorAttributes on WishlistErrorResult { error { reason details wishlistId: errorWishlistRef wishlistItemId: errorWishlistItemRef } }"
    }

    override fun name(): String {
        // Must match the operation name declared in the document text.
        return "createWishlist"
    }

    override fun rootField(): CompiledField {
        // The root field is named "data", is typed by the mutation type, has no alias, conditions
        // or arguments, and takes its children from CreateWishlistQuery.createWishlistFields.
        val mutationType = MutationSchema2.mutationType
        return CompiledField.Builder(
            "data",
            mutationType,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            CreateWishlistQuery.createWishlistFields
        ).build(
        )
    }

    override fun adapter(): Adapter<CreateWishlistAction> {
        // obj(false) wraps the generated adapter as an unbuffered object adapter.
        return CreateWishlistAdapter.obj(false)
    }

    /**
     * Writes only the "input" name and its value; no object is opened here, so the caller must
     * already be inside a JSON object. withDefaultValues is not used.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        SessionTypeHelper.TYPE_FOUR.obj(false).toJson(writer, customScalarAdapters, this.input)
    }
}
