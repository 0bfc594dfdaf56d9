/*
 * Declares the field tree of the pdpProduct query as Apollo compiled selection lists. The product
 * comes with up to five featured reviews, next to a paged review list filtered to ALL and to
 * merchandising metrics. Inner lists are built first and nested into outer fields. Since object
 * properties initialise in textual order, each val must stay below the vals it references. Review
 * fields themselves come from ReviewSelections.root through a Review fragment.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object ProductReviewSelections {
    /**
     * __typename is selected next to the fragment so the response type can be matched against
     * Review.
     */
    val reviewTypeSelections = listOf(
        CompiledField.Builder("__typename", CoreTypes.type.notNull()).build(),
        CompiledFragment.Builder("Review", listOf("Review")).selections(ReviewSelections.root).build(),
    )

    val reviewsSelections = listOf(
        CompiledField.Builder("reviews", ReviewObjectType.type.notNull()).selections(reviewTypeSelections).build(),
    )

    /**
     * The featuredReviews page is fixed at limit 5, offset 0, and is not driven by any variable.
     */
    val featuredReviewsSelections = listOf(
        CompiledField.Builder("__typename", CoreTypes.type.notNull()).build(),
        CompiledFragment.Builder("Product", listOf("Product")).selections(ProductSelections2.productFields).build(),
        CompiledField.Builder("featuredReviews", ReviewSetTypeHolder.type).arguments(listOf(CompiledArgument.Builder(PdpProductSelections.featuredReviewsArgument).value(mapOf("limit" to 5, "offset" to 0)).build())).selections(reviewsSelections).build(),
    )

    /**
     * Same content as reviewTypeSelections, kept as its own list for the top-level reviews field.
     */
    val reviewSelections = listOf(
        CompiledField.Builder("__typename", CoreTypes.type.notNull()).build(),
        CompiledFragment.Builder("Review", listOf("Review")).selections(ReviewSelections.root).build(),
    )

    val merchandisingSelections = listOf(
        CompiledField.Builder("daysToBookingInAdvanceAvg", FloatTypes.type).build(),
    )

    /**
     * The one productCode variable feeds product, reviews and merchandisingMetrics, so all three
     * describe the same product. The reviews page size comes from reviewsLimit while offset stays
     * 0, so only the first page is requested. The reviews list and its items are both non-null.
     */
    val productSelections = listOf(
        CompiledField.Builder("product", PdpProductSelections.JSONArrayType.notNull()).arguments(listOf(CompiledArgument.Builder(productCodeArgument1).value(CompiledVariable("productCode")).build())).selections(featuredReviewsSelections).build(),
        CompiledField.Builder("reviews", ReviewObjectType.type.notNull().list().notNull(),
        ).alias( "reviews",
        ).arguments( listOf(
            Argument(
                ArgumentDefinitions.reviewsPagination,
                Optional.Present(mapOf("limit" to CompiledVariable("reviewsLimit"), "offset" to 0)),
            ),
            Argument(
                ArgumentDefinitions.reviewsProductCode,
                Optional.Present(CompiledVariable("productCode")),
            ),
            Argument(
                ArgumentDefinitions.reviewsFilter,
                Optional.Present("ALL"),
            ),
        ),
        ).selections(
            reviewSelections
        ).build(
        ),
        CompiledField.Builder("merchandisingMetrics", MerchandisingMetricsType.type).arguments(listOf(CompiledArgument.Builder(productCodeArgument1).value(CompiledVariable("productCode")).build())).selections(merchandisingSelections).build(),
    )

    /** The pdpProduct query's root selections (PdpProductQuery2.rootField): product, reviews and merchandisingMetrics. */
    val rootSelections = productSelections
}
