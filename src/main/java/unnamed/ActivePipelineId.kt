package unnamed

/**
 * Identifies an active pipeline.
 *
 * Equality is based on the [id].
 */
data class ActivePipelineId(
    val id: String,
) {
    /**
     * Prints as ActivePipeline without the Id suffix, e.g. ActivePipeline(id=7).
     */
    override fun toString(): String = "ActivePipeline(id=$id)"
}
