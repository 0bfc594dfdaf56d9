package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections of the ExploreBannerAttributes fragment ({ id title content cta }), with the
 * nullability ContentFieldsAdapter reads: id is required, the other three may be null.
 */
object BannerSelections {
    // chosen: not shown in the code (content is read with NullableAnyAdapter; the scalar's schema name appears nowhere).
    private val contentType: CustomScalarType = CustomScalarType("HTML", "kotlin.Any")

    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", ShelfType.type.notNull()).build(),
        CompiledField.Builder("title", GraphQLString.type).build(),
        CompiledField.Builder("content", contentType).build(),
        CompiledField.Builder("cta", GraphQLString.type).build(),
    )
}
