package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections of the deactivateMe mutation: its one non-null Boolean field.
 */
object ImportationFields2 {
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("deactivateMe", GraphQLBoolean.type.notNull()).build()
    )
}
