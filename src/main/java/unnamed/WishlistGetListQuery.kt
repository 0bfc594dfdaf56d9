/*
 * Describes the variable-free GraphQL query that loads wishlists for Apollo. The client sends the
 * document text or its fixed id, reads the response through the object adapter, and maps the data
 * using the root field selections. The query holds no state, so every instance equals every other.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class WishlistGetListQuery : Query<WishlistsData> {
    override fun document(): String {
        // getWishlists returns either a WishlistResult or a WishlistErrorResult, so both fragments
        // are spread and __typename tells them apart. Ids are aliases, such as id: wishlistRef.
        // The adapter and root selections read the same fields, so edits here must go together
        // with them.
        return "query wishlistGetList { getWishlists { __typename ...WishlistResultAttributes ...WishlistErrorAttributes } }  fragment WishlistUserAttributes on WishlistUser { id: userRef type: userType }  fragment PriceAttributes on Money { amount currency }  fragment MoneyAttributes on Money { amount currency }  fragment ProductPriceWithExtraChargesAttributes on ProductPriceWithExtraCharges { amount { __typename ...MoneyAttributes } extraCharges { __typename ...MoneyAttributes } amountPlusExtraCharges { __typename ...MoneyAttributes } visible }  fragment PricingInfoAttributes on PricingInfo { fromPrice { __typename ...PriceAttributes } comparisonPrice { __typename ...PriceAttributes } amountSaved { __typename ...PriceAttributes } hasSpecialOffer specialsDescription { text } maxTravelersPerUnit fromPriceWithExtraCharges { __typename ...ProductPriceWithExtraChargesAttributes } comparisonPricePlusExtraCharges { __typename ...PriceAttributes } pricingType }  fragment ImageSizeAttributes on ImageSize { width height url }  fragment MediaIdentifierAttributes on MediaIdentifier { mediaRef mediaIdentifierType }  fragment PhotoAttributes on Photo { mediaSource sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } }  fragment ReviewSummaryAttributes on ReviewSummary { exactRating count ratingBreakdown { rating count percentage } }  fragment ItineraryDurationAttributes on ProductItinerary { duration { __typename ... on FixedDuration { duration unit } ... on FlexibleDuration { from to unit } } }  fragment WishlistProductAttributes on Product { productCode pricingInfo { __typename ...PricingInfoAttributes } defaultPhoto { __typename ...PhotoAttributes } title { text } primaryLocation { city country } reviewSummary: reviewSummary(provider: ALL) { __typename ...ReviewSummaryAttributes } itinerary { __typename ...ItineraryDurationAttributes } }  fragment WishlistItemAttributes on WishlistItem { id: wishlistItemRef product { __typename ...WishlistProductAttributes } }  fragment WishlistListAttributes on Wishlist { id: wishlistRef name owner { __typename ...WishlistUserAttributes } wishlistItems { __typename ...WishlistItemAttributes } }  fragment WishlistResultAttributes on WishlistResult { wishlist { __typename ...WishlistListAttributes } }  fragment WishlistErrorAttributes on WishlistErrorResult { error { reason details wishlistId: errorWishlistRef wishlistItemId: errorWishlistItemRef } }"
    }

    override fun name(): String {
        return "wishlistGetList"
    }

    override fun id(): String {
        // Fixed operation id, the same for every instance; Apollo can send it in place of
        // document() when persisted queries are used.
        return "9dee409132f81553682a248c87c2cbc784bebf701e8c7f54ed7031b0cb1a1596"
    }

    /**
     * The query declares no variables, so nothing is written, whatever withDefaults is.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
    }

    override fun adapter(): Adapter<WishlistsData> {
        // Wraps WishlistsQueryAdapter2 as an object adapter with buffering off.
        return WishlistsQueryAdapter2.obj(false)
    }

    /**
     * Root field named data, of type CustomQuery, with no alias, conditions or arguments; its
     * sub-fields come from WishlistQuerySelections.__rootSelections.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            "data",
            CustomQuery,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            WishlistQuerySelections.__rootSelections,
        ).build(
        )
    }

    override fun equals(other: Any?): Boolean {
        // Equal to any instance of this exact class, since no fields tell instances apart; null is
        // never equal.
        return other != null && other::class == WishlistGetListQuery::class
    }

    override fun hashCode(): Int {
        // Class hash, the same for every instance, so it agrees with equals.
        return WishlistGetListQuery::class.hashCode()
    }
}
