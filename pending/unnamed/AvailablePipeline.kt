package unnamed

/**
 * One entry of the search pipeline metadata's availablePipelines list: the pipeline's id, the only
 * field its selection asks for.
 */
data class AvailablePipeline(
    val id: String,
)
