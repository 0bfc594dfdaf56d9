package unnamed

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so input missing either one fails to decode.
 */
@Serializable(with = ProcessDataSerializer::class)
data class ProcessData(
    val pid: Int,
    val uuid: String
)
