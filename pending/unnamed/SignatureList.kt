/*
 * Serializable wrapper exposing signature data as risk model data, through
 * SignatureListSerializer.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = SignatureListSerializer::class)
data class SignatureList(override val data: SignatureData): RiskModelData
