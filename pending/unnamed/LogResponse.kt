package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable wrapper exposing the transaction payload under the data key.
 */
@Serializable(with = LogResponseSerializer::class)
data class LogResponse(
    val data: TransactionData
) : RiskModelData
