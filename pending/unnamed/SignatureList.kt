package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable wrapper supplying the data property that RiskModelData requires.
 */
@Serializable(with = SignatureListSerializer::class)
internal data class SignatureList(override val data: SignatureData): RiskModelData
