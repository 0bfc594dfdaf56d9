package unnamed

import kotlinx.serialization.Serializable

/**
 * Represents the data model for ML scoring log events.
 * [type] - String
 * [data] - ScoringData object
 */
@Serializable(with = MLScoringLogSerializer::class)
data class MLScoringLog(val type: String, val data: ScoringData)
