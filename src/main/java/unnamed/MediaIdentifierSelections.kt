package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * The fields of the MediaIdentifierAttributes fragment (`mediaRef mediaIdentifierType`), both
 * required, as MediaIdentifierAdapter reads them.
 */
object MediaIdentifierSelections {
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("mediaRef", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("mediaIdentifierType", MediaIdentifierType.type.notNull()).build(),
    )

    val mediaIdentifierSelections: List<CompiledSelection>
        get() = root
}
