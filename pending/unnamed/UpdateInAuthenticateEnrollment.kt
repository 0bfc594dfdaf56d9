package unnamed

import kotlinx.serialization.Serializable

/**
 * Serialized message content whose only element, data, is a DeviceToken.
 */
@Serializable(with = UpdateInauthenticateEnrollmentSerializer::class)
internal data class UpdateInAuthenticateEnrollment(
    val data: DeviceToken,
) : MessageContent
