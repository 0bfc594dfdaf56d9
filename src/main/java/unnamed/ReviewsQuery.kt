/*
 * Describes a GraphQL query named reviews for an Apollo client: its text, operation id and name,
 * root field selections, and how its variables are written. For one product code, the query
 * fetches a review summary and a page of detailed reviews, shaped by includes, sortBy, searchQuery
 * and pagination. Responses are parsed by ProductReviewsAdapter. Equality, hashing and toString
 * cover all five variables, so two queries built from the same inputs compare equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * includes is typed Optional.Present, so it is always written, while sortBy and searchQuery are
 * Optional and may be left out of the variables.
 */
class ReviewsQuery(
    val productCode: String,
    val includes: Optional.Present<List<ReviewIncludeCriteria>?>,
    val sortBy: Optional<ReviewSortBy?>,
    val searchQuery: Optional<String?>,
    val pagination: PaginationInput,
) : Query<ReviewsQueryData> {
    override fun adapter(): Adapter<ReviewsQueryData> {
        return ProductReviewsAdapter.obj()
    }

    /**
     * reviewSummary is requested twice under two aliases: once across ALL providers, and once for
     * VELVIZO to get only its count.
     */
    override fun document(): String = "query reviews(\$productCode: ID!, \$includes: [ReviewIncludeCriteria!], \$sortBy: ReviewSortBy, \$searchQuery: String, \$pagination: PaginationInput!) { product(productCode: \$productCode) { reviewSummary: reviewSummary(provider: ALL) { __typename ...ReviewSummaryAttributes } velvizoReviewCount: reviewSummary(provider: VELVIZO) { count } } reviews: reviewsDetailed(productCode: \$productCode, provider: ALL, pagination: \$pagination, sortBy: \$sortBy, includes: \$includes, searchQuery: \$searchQuery) { reviews { __typename ...ReviewAttributes } totalReviewCount } }  fragment ReviewSummaryAttributes on ReviewSummary { exactRating count ratingBreakdown { rating count percentage } }  fragment ReviewerAttributes on Reviewer { userIdentifierType userIdentifierValue username }  fragment ReviewAttributes on Review { reviewer { __typename ...ReviewerAttributes } reviewBody { text locale originalLocale } machineTranslated machineTranslationProvider title { text } published username provider rating id }"
    /**
     * A constant returned as the operation id; it is not computed from document() here.
     */
    override fun id(): String = "96b80b7129172ee4782b883298cc0842c51ced8043a6db97c8297ed012c69564"
    override fun name(): String = "reviews"
    /**
     * The root field is data of type CustomQuery, and its selections come from
     * ReviewQuerySelections.__productSelections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = CustomQuery,
    )
        .selections(selections = ReviewQuerySelections.__productSelections)
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // productCode and pagination are required (ID! and PaginationInput!), so both are written
        // unconditionally.
        writer.name("productCode")
        StringAdapter.toJson(writer, customScalarAdapters, productCode)
        // includes is always emitted, and a present null value is written as an explicit JSON
        // null.
        writer.name("includes")
        GraphQlAdapter.reviewIncludeCriteria.list().nullable().present().toJson(writer, customScalarAdapters, includes)
        // An absent sortBy writes no key at all, while Present(null) writes the key with a null
        // value.
        if (sortBy is Optional.Present) {
            writer.name("sortBy")
            ReviewSortBy.ADAPTER.nullable().present().toJson(writer, customScalarAdapters, sortBy)
        }
        // searchQuery follows the same rule: Absent omits the key, and Present(null) sends null.
        if (searchQuery is Optional.Present) {
            writer.name("searchQuery")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, searchQuery)
        }
        writer.name("pagination")
        // pagination is written as a JSON object through GraphQlAdapter.KIND_9.
        GraphQlAdapter.KIND_9.obj().toJson(
            writer,
            customScalarAdapters,
            pagination
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewsQuery) return false
        if (productCode != other.productCode) return false
        if (includes != other.includes) return false
        if (sortBy != other.sortBy) return false
        if (searchQuery != other.searchQuery) return false
        if (pagination != other.pagination) return false
        return true
    }

    /**
     * Combines the same five fields that equals compares, using the 31 multiplier, so equal
     * queries hash alike.
     */
    override fun hashCode(): Int {
        var result = productCode.hashCode()
        result = 31 * result + includes.hashCode()
        result = 31 * result + sortBy.hashCode()
        result = 31 * result + searchQuery.hashCode()
        result = 31 * result + pagination.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReviewsQuery(productCode=$productCode, includes=$includes, sortBy=$sortBy, searchQuery=$searchQuery, pagination=$pagination)"
    }
}
