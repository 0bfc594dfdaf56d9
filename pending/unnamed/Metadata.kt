package unnamed

import kotlinx.serialization.Serializable
/**
 * Nullable fields may be null; all other fields must always carry a value.
 */
@Serializable(with = MetadataSerializer::class)
data class Metadata(
    val appId: String?,
    val buildProtection: String,
    val emulatorScore: Int,
    val emulatorName: String?,
    val sdkVersion: String,
    val inauthenticateSdkVersion: String,
    val pid: List<String>,
    val deviceInfo: List<String>,
    val transactionId: String?,
    val instructionSetImpact: InstructionSetImpact?,
    val localLogConfig: List<String>?,
    val apiStats: List<String>?
)
