package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

/**
 * The fields of the search query's SearchResultSourceAttributes fragment (candidateSourceRef), typed
 * as SearchPipelineMetaDataSelections types the same field of its candidate sources.
 */
object SearchResultSourceSelections {
    val selections: List<CompiledField> = listOf(
        CompiledField.Builder("candidateSourceRef", GraphQLID.type.notNull()).build(),
    )
}
