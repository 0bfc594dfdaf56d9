package unnamed

import kotlinx.serialization.Serializable

/**
 * The Models type also needs a serializer for this class's generated serializer to compile.
 */
@Serializable(with = MobileRiskModelResponseSerializer::class)
data class MobileRiskModelResponse(val data: Models) : RiskModelData
