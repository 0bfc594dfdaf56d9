package unnamed

import kotlinx.serialization.Serializable

/**
 * None of the three strings has a default, so decoding requires all of them.
 */
@Serializable(with = EdgeCaseProductSerializer::class)
data class EdgeCaseProduct(val title: String, val subtitle: String, val productCode: String)
