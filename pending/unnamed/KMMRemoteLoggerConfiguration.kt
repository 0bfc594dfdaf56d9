package unnamed

import kotlinx.serialization.Serializable

/**
 * No field has a default, so every key must be present when decoding; supportedSeverities may be
 * null.
 */
@Serializable(with = KMMRemoteLoggerConfigurationSerializer::class)
data class KMMRemoteLoggerConfiguration(
    val enabled: Boolean,
    val maxIdleTimeMillis: Int,
    val maxBatchSize: Int,
    val maxRetryCount: Int,
    val logCharacterLimit: Int,
    val supportedSeverities: List<String>?
)
