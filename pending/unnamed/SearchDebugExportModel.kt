package unnamed

import kotlinx.serialization.Serializable

/**
 * results is nullable, which keeps "no list" distinct from an empty list.
 */
@Serializable(with = SearchDebugExportModelSerializer::class)
data class SearchDebugExportModel(
    val availablePipelines: List<String>,
    val pipelineId: String,
    val executionTime: ExecutionTimeExportModel,
    val properties: SearchPropertyDebugExportModel,
    val results: List<SearchResultDebugExportModel>?,
    val searchTerm: String,
)
