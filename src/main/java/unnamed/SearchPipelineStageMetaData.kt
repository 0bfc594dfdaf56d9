/*
 * Amendment attributes for a search pipeline stage, with hashing and text written by hand instead
 * of the data-class defaults.
 */
package unnamed

// Amendment attributes data class
data class SearchPipelineStageMetaData(
    val executionTime: Int?,
    val pipelineStageRef: String?,
    val strategy: String,
    val properties: String?,
) : AmendmentAttributes {
    /**
     * With pipelineStageRef null, combine receives 0, 31 and strategy; if it returns C, then
     * executionTime 5 and properties null give (C + 5) * 31.
     */
    override fun hashCode(): Int {
        val withStrategy = HashHelpers.combine((pipelineStageRef?.hashCode() ?: 0) * 31, 31, strategy)
        return (withStrategy + (executionTime?.hashCode() ?: 0)) * 31 + (properties?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "SearchPipelineStageMetaDataAttributes(" +
                "pipelineStageRef=$pipelineStageRef, " +
                "strategy=$strategy, " +
                "executionTime=$executionTime, " +
                "properties=$properties)"
    }
}
