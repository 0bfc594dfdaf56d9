package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/** The ReviewSummaryAttributes fragment's fields: `exactRating count ratingBreakdown { rating count percentage }`. */
object ReviewSummaryFields {
    // chosen: not shown in the code (the schema's name for a rating breakdown entry)
    private val ratingBreakdownType: ObjectType = ObjectType.Builder("RatingBreakdown").build()

    private val ratingBreakdownSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("rating", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("count", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("percentage", GraphQLFloat.type.notNull()).build()
    )

    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("exactRating", GraphQLFloat.type.notNull()).build(),
        CompiledField.Builder("count", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("ratingBreakdown", ratingBreakdownType.notNull().list()).selections(ratingBreakdownSelections).build()
    )
}
