/*
 * Holds a __typename and its search pipeline stage metadata.
 */
package unnamed

data class QueryTransformer(
val __typename : String,
val searchPipelineStageMetaDataAttributes : SearchPipelineStageMetaData
)
