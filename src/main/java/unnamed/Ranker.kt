/*
 * Ranker data: its type name, optional meta properties and search pipeline stage metadata.
 */
package unnamed

data class Ranker(
    val __typename: String,
    val metaProperties: List<Property>?,
    val searchPipelineStageMetaDataAttributes: SearchPipelineStageMetaData
)
