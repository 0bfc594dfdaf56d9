/*
 * Defines the removeWishlistItems Apollo mutation and the adapter that decodes its answer.
 * serializeVariables writes the input under "input". adapter() wraps
 * RemoveWishlistItemsDataAdapter, which hands the single removeWishlistItems field to
 * WishlistResultAdapter4. Equality, hashing and toString depend only on input, so two mutations
 * built with equal inputs compare equal and share a hash.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Removes items from a wishlist (WishlistRequestLambda's remove-items branch; RemoveWishlistItemsData,
 * its WishlistResultAdapter4 and the input's writer, MultiTypeAdapter2 12, are in the tree, the
 * operation was not). Its answer is a WishlistResult or a WishlistErrorResult, as the add's is, so the
 * document asks for the same fragments. The id is the SHA-256 of the document, as Apollo makes it.
 */
class RemoveWishlistItemsMutation(
    val input: RemoveWishlistItemsInput,
) : Mutation<RemoveWishlistItemsData> {
    /**
     * The id is derived from the exact text of document(), so any edit to that text must be
     * matched by a new id here.
     */
    override fun id(): String = "8d2e98215f07bdc681e20ee2266d4210813aec07da3a7d5f4203bc187a2da7ae"

    /**
     * This must equal the operation name in the document's mutation header.
     */
    override fun name(): String = "removeWishlistItems"

    /**
     * The field asks for __typename and both result fragments, so the answer is either a wishlist
     * (WishlistResultAttributes) or an error with its reason and refs (WishlistErrorAttributes).
     * Every fragment spread in the text, including the nested ones, is defined after the
     * operation.
     */
    override fun document(): String = "mutation removeWishlistItems(\$input: RemoveWishlistItemsInput!) { removeWishlistItems(input: \$input) { __typename ...WishlistResultAttributes ...WishlistErrorAttributes } }  fragment WishlistUserAttributes on WishlistUser { id: userRef type: userType }  fragment PriceAttributes on Money { amount currency }  fragment MoneyAttributes on Money { amount currency }  fragment ProductPriceWithExtraChargesAttributes on ProductPriceWithExtraCharges { amount { __typename ...MoneyAttributes } extraCharges { __typename ...MoneyAttributes } amountPlusExtraCharges { __typename ...MoneyAttributes } visible }  fragment PricingInfoAttributes on PricingInfo { fromPrice { __typename ...PriceAttributes } comparisonPrice { __typename ...PriceAttributes } amountSaved { __typename ...PriceAttributes } hasSpecialOffer specialsDescription { text } maxTravelersPerUnit fromPriceWithExtraCharges { __typename ...ProductPriceWithExtraChargesAttributes } comparisonPricePlusExtraCharges { __typename ...PriceAttributes } pricingType }  fragment ImageSizeAttributes on ImageSize { width height url }  fragment MediaIdentifierAttributes on MediaIdentifier { mediaRef mediaIdentifierType }  fragment PhotoAttributes on Photo { mediaSource sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } }  fragment ReviewSummaryAttributes on ReviewSummary { exactRating count ratingBreakdown { rating count percentage } }  fragment ItineraryDurationAttributes on ProductItinerary { duration { __typename ... on FixedDuration { duration unit } ... on FlexibleDuration { from to unit } } }  fragment WishlistProductAttributes on Product { productCode pricingInfo { __typename ...PricingInfoAttributes } defaultPhoto { __typename ...PhotoAttributes } title { text } primaryLocation { city country } reviewSummary: reviewSummary(provider: ALL) { __typename ...ReviewSummaryAttributes } itinerary { __typename ...ItineraryDurationAttributes } }  fragment WishlistItemAttributes on WishlistItem { id: wishlistItemRef product { __typename ...WishlistProductAttributes } }  fragment WishlistListAttributes on Wishlist { id: wishlistRef name owner { __typename ...WishlistUserAttributes } wishlistItems { __typename ...WishlistItemAttributes } }  fragment WishlistResultAttributes on WishlistResult { wishlist { __typename ...WishlistListAttributes } }  fragment WishlistErrorAttributes on WishlistErrorResult { error { reason details wishlistId: errorWishlistRef wishlistItemId: errorWishlistItemRef } }"

    // The answer is read through the adapter; no normalized cache reads the selections.
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationSchema.MUTATION_TYPE).build()

    /**
     * The data adapter reads its one field in a single pass, so it is wrapped without buffering.
     */
    override fun adapter(): Adapter<RemoveWishlistItemsData> = RemoveWishlistItemsDataAdapter.obj(false)

    /**
     * withDefaultValues is not consulted, and the one required input is written every time.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        // The input goes out as a nested JSON object through the object wrapper of
        // MultiTypeAdapter2 kind 12.
        MultiTypeAdapter2(12).obj(false).toJson(writer, customScalarAdapters, input)
    }

    override fun equals(other: Any?): Boolean = other is RemoveWishlistItemsMutation && input == other.input

    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = "RemoveWishlistItemsMutation(input=$input)"
}

/** The remove-items answer's data: its one field read through WishlistResultAdapter4. */
object RemoveWishlistItemsDataAdapter : Adapter<RemoveWishlistItemsData> {
    val RESPONSE_NAMES: List<String> = listOf("removeWishlistItems")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveWishlistItemsData) {
        writer.name("removeWishlistItems")
        // The nested value is written through the same buffered wrapper that fromJson reads it
        // with.
        WishlistResultAdapter4.obj(true).toJson(writer, customScalarAdapters, value.removeWishlistItems)
    }

    /**
     * The loop ends when selectName reports no further listed name, and it keeps the last
     * removeWishlistItems value it read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveWishlistItemsData {
        var removeWishlistItems: RemoveWishlistItems? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Buffering the nested reader lets WishlistResultAdapter4 go back within its
                // object if it reads that object in more than one pass.
                0 -> removeWishlistItems = WishlistResultAdapter4.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An answer without the removeWishlistItems key throws through missingField instead of
        // producing data with that field unset.
        return RemoveWishlistItemsData(removeWishlistItems ?: missingField(reader, "removeWishlistItems"))
    }
}
