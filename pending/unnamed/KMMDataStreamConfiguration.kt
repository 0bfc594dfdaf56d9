package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable data stream settings. The numeric limits are not range-checked here.
 */
@Serializable(with = KMMDataStreamConfigurationSerializer::class)
data class KMMDataStreamConfiguration(
    val enabled: Boolean,
    val maxIdleTimeMillis: Long,
    val maxBatchSize: Int,
    val maxRetryCount: Int,
    val discardableBatchFailureCodes: List<Int>
) {

}
