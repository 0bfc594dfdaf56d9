package unnamed

/**
 * Search pipeline stage record: candidate source reference, success flag and stage metadata, with
 * __typename.
 */
data class CandidateGenerator(val __typename: String,
                              val candidateSourceRef: String,
                              val success: Boolean,
                              val searchPipelineStageMetaDataAttributes: SearchPipelineStageMetaData)
