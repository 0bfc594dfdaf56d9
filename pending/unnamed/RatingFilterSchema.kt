/*
 * Declares Apollo compiled-field selections for a rating breakdown. The top level holds
 * exactRating, count and a non-null list field ratingBreakdown, whose items select rating, count
 * and percentage.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object RatingFilterSchema {
    /**
     * Must stay declared above ratingBreakdownFields, since object properties initialize top to
     * bottom and selections reads this list.
     */
    private val ratingFieldTypes =
        listOf(
            CompiledField.Builder("rating", RatingClassHolder.type.notNull()).build(),
            CompiledField.Builder("count", RatingClassHolder.type.notNull()).build(),
            CompiledField.Builder("percentage", CountClassHolder.type.notNull()).build(),
        )

    @JvmField
    val ratingBreakdownFields: List<CompiledField> =
        listOf(
            CompiledField.Builder("exactRating", CountClassHolder.type.notNull()).build(),
            CompiledField.Builder("count", RatingClassHolder.type.notNull()).build(),
            CompiledField.Builder("ratingBreakdown",
                ReviewCountConstants.REVIEW_COUNT.list().notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                ratingFieldTypes
            ).build(
            ),
        )

    @JvmName("getRatingBreakdownFields")
    fun getRatingBreakdownFields(): List<CompiledField> = ratingBreakdownFields
}
