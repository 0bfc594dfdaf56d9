package unnamed

import kotlinx.serialization.Serializable

/**
 * The properties part of a search debug export: per pipeline stage (query transformer, candidate
 * generators, mixer, rankers), the stage ref mapped to its formatted properties. Each map may be
 * null; element names follow ExecutionTimeExportModel's.
 */
@Serializable
data class SearchPropertyDebugExportModel(
    val candidateGenerators: Map<String, StagePropertiesExportModel>?,
    val mixer: Map<String, StagePropertiesExportModel>?,
    val queryTransformer: Map<String, StagePropertiesExportModel>?,
    val rankers: Map<String, StagePropertiesExportModel>?,
)
