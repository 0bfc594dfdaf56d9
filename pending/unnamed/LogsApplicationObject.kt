/*
 * Holds one log payload as a serializable data class that is encoded and decoded through
 * AggregateLogSerializer instead of a generated serializer. The secondary constructor with the
 * seen0 bitmask lets that serializer build an instance from nullable decoded values, checking
 * which elements were read before unwrapping the required ones. The file-level opt-in is needed
 * because throwMissingFieldException is an internal serialization API.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
/**
 * The mask 0x7f covers all seven properties, so decoding fails unless every one was seen, nullable
 * ones included; for example, seen0 = 0x3f (mobileRiskResults never read) throws.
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
{
    // Used by AggregateLogSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, data: Dictionary?, transactionId: String?, checkedAt: String?, sdkVersion: String?, iaId3: String?, logCollectionTime: Float?, mobileRiskResults: MLScoringLog?) : this(
        data = kotlin.run { if (0x7f != (seen0 and 0x7f)) throwMissingFieldException(seen0, 0x7f, AggregateLogSerializer.descriptor); data!! },
        transactionId = transactionId,
        checkedAt = checkedAt,
        sdkVersion = sdkVersion!!,
        iaId3 = iaId3,
        logCollectionTime = logCollectionTime!!,
        mobileRiskResults = mobileRiskResults,
    )
}
