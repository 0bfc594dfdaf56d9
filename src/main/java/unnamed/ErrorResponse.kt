/*
 * Serializable RiskModelData whose only payload is an optional TypeData.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(val data: TypeData?) : RiskModelData
