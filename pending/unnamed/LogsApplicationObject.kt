package unnamed

import kotlinx.serialization.Serializable
/**
 * equals, hashCode and copy are generated from all seven constructor fields.
 */
@Serializable(with = AggregateLogSerializer::class)
data class LogsApplicationObject(
    val data: Dictionary,
    val transactionId: String?,
    val checkedAt: String?,
    val sdkVersion: String,
    val iaId3: String?,
    val logCollectionTime: Float,
    val mobileRiskResults: MLScoringLog?,
) : MessageContent
