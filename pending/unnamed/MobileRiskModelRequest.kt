package unnamed

import kotlinx.serialization.Serializable

/**
 * The single property serializes under the key "data".
 */
@Serializable(with = MobileRiskModelRequestSerializer::class)
data class MobileRiskModelRequest(
    val data: ModelData
) : MessageContent
