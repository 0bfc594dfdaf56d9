/*
 * Describes one Apollo GraphQL query that fetches a CMS article by id, with all nested fragments
 * inlined into a single document string. Apollo calls document, name and id to send the query,
 * rootField and adapter to parse the response into ArticleQueryData, and serializeVariables to
 * write the variables JSON. Only articleId differs between instances, and includeReviews is always
 * true, so equality, hashing and toString treat it as a constant.
 */
package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class ArticleQuery(val articleId: String) : Query<ArticleQueryData> {

    /**
     * The document declares two required variables, $articleId and $includeReviews, so
     * serializeVariables must write both; each shelf product's reviewSummary is fetched only when
     * $includeReviews is true.
     */
    override fun document(): String =
        "query article(${'$'}articleId: ID!, ${'$'}includeReviews: Boolean!) { article(articleId: ${'$'}articleId) { __typename ...CmsArticleAttributes } }  fragment CmsImageAttributes on CmsImage { caption sizes { width height url } }  fragment PriceAttributes on Money { amount currency }  fragment MoneyAttributes on Money { amount currency }  fragment ProductPriceWithExtraChargesAttributes on ProductPriceWithExtraCharges { amount { __typename ...MoneyAttributes } extraCharges { __typename ...MoneyAttributes } amountPlusExtraCharges { __typename ...MoneyAttributes } visible }  fragment PricingInfoAttributes on PricingInfo { fromPrice { __typename ...PriceAttributes } comparisonPrice { __typename ...PriceAttributes } amountSaved { __typename ...PriceAttributes } hasSpecialOffer specialsDescription { text } maxTravelersPerUnit fromPriceWithExtraCharges { __typename ...ProductPriceWithExtraChargesAttributes } comparisonPricePlusExtraCharges { __typename ...PriceAttributes } pricingType }  fragment ImageSizeAttributes on ImageSize { width height url }  fragment MediaIdentifierAttributes on MediaIdentifier { mediaRef mediaIdentifierType }  fragment PhotoAttributes on Photo { mediaSource sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } }  fragment ReviewSummaryAttributes on ReviewSummary { exactRating count ratingBreakdown { rating count percentage } }  fragment ProductLocationAttributes on ProductLocation { displayName city region country latitude longitude }  fragment ItineraryDurationAttributes on ProductItinerary { duration { __typename ... on FixedDuration { duration unit } ... on FlexibleDuration { from to unit } } }  fragment ExploreProductAttributes on Product { productCode pricingInfo { __typename ...PricingInfoAttributes } defaultPhoto { __typename ...PhotoAttributes } title { text } reviewSummary: reviewSummary(provider: ALL) @include(if: ${'$'}includeReviews) { __typename ...ReviewSummaryAttributes } primaryLocation { __typename ...ProductLocationAttributes } likelyToSellOut cancellationPolicy { freeCancellation } itinerary { __typename ...ItineraryDurationAttributes } }  fragment CmsArticleSectionAttributes on CmsArticleSection { header image { photo { __typename ...CmsImageAttributes } photoCredit } subhead text shelf { __typename ... on CmsProductShelf { items { __typename ...ExploreProductAttributes } } } }  fragment CmsArticleAttributes on CmsArticle { heroImage { __typename ...CmsImageAttributes } headline subhead author { name profilePhoto { __typename ...CmsImageAttributes } bio } date readingTime introduction sections { __typename ...CmsArticleSectionAttributes } }"

    override fun name(): String = "article"

    /**
     * A fixed identifier for this operation that does not depend on articleId.
     */
    override fun id(): String =
        "a3be3e444d7f1a5641612123044a8288e0ae3dd26e8ac1cbcfd35d1ee2c065c7"

    /**
     * The root field is named data and typed CustomQuery, with no alias, conditions or arguments;
     * its child selections come from ArticleQuerySelections.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            "data",
            CustomQuery,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            ArticleQuerySelections.articleQuerySelections
        ).build(
        )

    // ArticleResponseAdapter reads and writes an ArticleQueryData (typed Any in its declaration).
    @Suppress("UNCHECKED_CAST")
    override fun adapter(): Adapter<ArticleQueryData> =
        (ArticleResponseAdapter as Adapter<ArticleQueryData>).obj(false)

    /**
     * withDefaultValues is ignored because both variables are always written.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("articleId").value(articleId)
        writer.name("includeReviews")
        // Always true, so the @include on reviewSummary always selects it.
        BooleanAdapter.toJson(writer, customScalarAdapters, true)
    }

    /**
     * An identity check comes first, then articleId alone decides.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ArticleQuery && articleId == other.articleId
    }

    /**
     * Uses the 31-multiplier pattern over articleId and the constant true, so equal articleIds
     * always give equal hashes, as equals requires.
     */
    override fun hashCode(): Int = articleId.hashCode() * 31 + true.hashCode()

    override fun toString(): String = "ArticleQuery(articleId=" + articleId + ", includeReviews=true)"
}
