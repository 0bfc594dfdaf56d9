@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serialized message content whose only element, data, is a DeviceToken.
 */
@Serializable(with = UpdateInauthenticateEnrollmentSerializer::class)
internal data class UpdateInAuthenticateEnrollment(
    val data: DeviceToken,
) : MessageContent
{
    // Used by UpdateInauthenticateEnrollmentSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, data: DeviceToken?) : this(
        data = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, UpdateInauthenticateEnrollmentSerializer.descriptor); data!! },
    )
}
