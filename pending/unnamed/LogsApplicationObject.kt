package unnamed

/**
 * equals, hashCode and copy are generated from all seven constructor fields.
 */
@mhh
data class LogsApplicationObject(
    val data: Dictionary,
    val transactionId: String?,
    val checkedAt: String?,
    val sdkVersion: String,
    val iaId3: String?,
    val logCollectionTime: Float,
    val mobileRiskResults: MLScoringLog?,
) : MessageContent
