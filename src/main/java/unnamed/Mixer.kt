/*
 * Pairs a GraphQL __typename with search pipeline stage metadata.
 */
package unnamed

data class Mixer(
    val `__typename`: String,
    val searchPipelineStageMetaDataAttributes: SearchPipelineStageMetaData,
)
