package unnamed

import kotlinx.serialization.Serializable

/**
 * "data" has no default, so input without it fails to decode.
 */
@Serializable
data class AmdApplicationObject(
    val data: PackageList
) : MessageContent
