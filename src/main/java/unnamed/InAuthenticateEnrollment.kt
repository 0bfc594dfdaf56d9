/*
 * A serializable message content that wraps one device token body.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class InAuthenticateEnrollment(
    val data: DeviceTokenBody
) : MessageContent
