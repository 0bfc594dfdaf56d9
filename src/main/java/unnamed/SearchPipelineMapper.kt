package unnamed

import com.velvizo.android.viatorql.dtos.search.SearchPipelineMetaDataAttributes

/** The free-text search response's pipeline-stage metadata (ResponseMapper8 kind 18), as the debug info DTOs hold it. */
object SearchPipelineMapper {
    fun toAttributes(attributes: SearchPipelineStageMetaData): SearchPipelineMetaDataAttributes =
        SearchPipelineMetaDataAttributes(attributes.pipelineStageRef, attributes.strategy, attributes.executionTime, attributes.properties)
}
