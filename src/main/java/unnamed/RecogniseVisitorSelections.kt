package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections of the recogniseVisitor mutation: its one non-null String field.
 */
object RecogniseVisitorSelections {
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("recogniseVisitor", GraphQLString.type.notNull()).build()
    )
}
