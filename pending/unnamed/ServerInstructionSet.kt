package unnamed

import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, the payload sits under the key "data".
 */
@Serializable(with = ServerInstructionSetSerializer::class)
internal data class ServerInstructionSet(
    val data: LicensedSettings,
) : RiskModelData
