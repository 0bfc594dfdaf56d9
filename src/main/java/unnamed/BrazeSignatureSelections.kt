package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection

/**
 * Compiled selections of the brazeSignature query: its one nullable String field.
 */
object BrazeSignatureSelections {
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("brazeSignature", GraphQLString.type).build()
    )
}
