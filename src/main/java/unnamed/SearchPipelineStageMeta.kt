package unnamed

import com.apollographql.apollo.api.InterfaceType

/**
 * The schema's SearchPipelineStageMetaData interface, which the search pipeline stages' metadata types
 * (SearchCandidateGeneratorMetaData, SearchMixerMetaData, SearchQueryTransformerMetaData) implement.
 */
object SearchPipelineStageMeta {
    @JvmField
    val META: InterfaceType = InterfaceType.Builder("SearchPipelineStageMetaData").build()
}
