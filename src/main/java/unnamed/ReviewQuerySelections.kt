/*
 * Builds the compiled selection tree for a review query once. The top-level list selects product,
 * keyed by the productCode variable, with two reviewSummary entries beneath it. It also selects
 * reviewsDetailed, returned under the key reviews, with paging, search and sort variables. Each
 * deeper list becomes the children of a list built after it. Object-typed selections pair
 * __typename with a fragment spread so the parser can tell which type it got. No entry has a
 * condition, so every field is always requested.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object ReviewQuerySelections {
    /**
     * All six lists are assigned exactly once in the init block below and are read-only
     * afterwards. Each is kept as a field so the next level up can take it as its selections.
     */
    val __countSelections: List<CompiledSelection3>
    val __reviewSelections: List<CompiledSelection3>
    val __reviewSummarySelections: List<CompiledSelection3>
    val __reviewSummary_fieldSelections: List<CompiledSelection3>
    val __reviewsSelections: List<CompiledSelection3>
    val __productSelections: List<CompiledSelection3>

    /**
     * The order of assignments matters: children must be built before their parents, because
     * Kotlin rejects reading a val here before it is assigned.
     */
    init {
        // Selects __typename plus a fragment on ReviewSummary whose only possible type is
        // ReviewSummary, with the fragment's fields taken from ReviewSummaryFields. This list
        // becomes the children of the ALL-filtered reviewSummary.
        __reviewSummarySelections = listOf(
            CompiledField.Builder(
                "__typename",
                GraphQLString.type.notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList()
            ).build(
            ),
            CompiledFragment.Builder(
                "ReviewSummary",
                listOf("ReviewSummary"),
            ).condition(
                emptyList(),
            ).selections(
                ReviewSummaryFields.fieldSelections
            ).build(
            )
        )
        // Only the integer count, used under the VELVIZO-filtered summary where the full summary
        // fields are not requested.
        __countSelections = listOf(
            CompiledField.Builder(
                "count",
                IntScalarType.type.notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList()
            ).build(
            )
        )
        // Both entries query reviewSummary with different literal arguments, ALL and VELVIZO. The
        // third argument gives them distinct response keys, reviewSummary and velvizoReviewCount,
        // so the two results do not collide in one object.
        __reviewSummary_fieldSelections = listOf(
            CompiledField.Builder(
                "reviewSummary",
                ReviewSummaryType.reviewSummaryType.notNull(),
            ).alias(
                "reviewSummary",
            ).condition(
                MiscUtils2.emptyList(),
            ).arguments(
                listOf(CompiledArgument.Builder(PdpProductSelections.useOptimizedImagesSortingField).value("ALL").build()),
            ).selections(
                __reviewSummarySelections
            ).build(
            ),
            CompiledField.Builder(
                "reviewSummary",
                ReviewSummaryType.reviewSummaryType.notNull(),
            ).alias(
                "velvizoReviewCount",
            ).condition(
                emptyList(),
            ).arguments(
                listOf(CompiledArgument.Builder(PdpProductSelections.useOptimizedImagesSortingField).value("VELVIZO").build()),
            ).selections(
                __countSelections
            ).build(
            )
        )
        // Follows the same pattern for each review: __typename plus a Review fragment whose fields
        // come from ReviewSelections. This list becomes the children of the reviews field below.
        __reviewSelections = listOf(
            CompiledField.Builder(
                "__typename",
                GraphQLString.type.notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList()
            ).build(
            ),
            CompiledFragment.Builder(
                "Review",
                listOf("Review"),
            ).condition(
                emptyList(),
            ).selections(
                ReviewSelections.reviewSelections
            ).build(
            )
        )
        // Children of reviewsDetailed: the non-null reviews field with the per-review selections,
        // and the non-null integer totalReviewCount beside it. This inner reviews key does not
        // clash with the outer alias because it sits one level deeper.
        __reviewsSelections = listOf(
            CompiledField.Builder(
                "reviews",
                ReviewObjectType.instance.notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                __reviewSelections
            ).build(
            ),
            CompiledField.Builder(
                "totalReviewCount",
                IntScalarType.type.notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList()
            ).build(
            )
        )
        // productCode feeds both entries, once as the product argument and once as the reviews
        // filter, and the ALL value is the only literal among the reviews arguments.
        // reviewsDetailed has no notNull, so unlike the other fields its result may be null. Its
        // alias makes the response key reviews instead of reviewsDetailed.
        __productSelections = listOf(
            CompiledField.Builder(
                "product",
                PdpProductSelections.productType.notNull(),
            ).alias(
                null,
            ).condition(
                MiscUtils2.emptyList(),
            ).arguments(
                listOf(CompiledArgument.Builder(ReviewArguments.productCodeArgument).value(CompiledVariable("productCode")).build()),
            ).selections(
                __reviewSummary_fieldSelections
            ).build(
            ),
            CompiledField.Builder(
                "reviewsDetailed",
                ReviewSetTypeHolder.type,
            ).alias(
                "reviews",
            ).condition(
                emptyList(),
            ).arguments(
                listOf(
                    CompiledArgument.Builder(ReviewArguments.includesArgument).value(CompiledVariable("includes")).build(),
                    CompiledArgument.Builder(ReviewArguments.paginationArgument).value(CompiledVariable("pagination")).build(),
                    CompiledArgument.Builder(ReviewArguments.productCodeFilterArgument).value(CompiledVariable("productCode")).build(),
                    CompiledArgument.Builder(ReviewArguments.allArgument).value("ALL").build(),
                    CompiledArgument.Builder(ReviewArguments.searchQueryArgument).value(CompiledVariable("searchQuery")).build(),
                    CompiledArgument.Builder(ReviewArguments.sortByArgument).value(CompiledVariable("sortBy")).build()
                ),
            ).selections(
                __reviewsSelections
            ).build(
            )
        )
    }
}
