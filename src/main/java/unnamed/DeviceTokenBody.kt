/*
 * A serializable data class that holds a single device token string, which kotlinx.serialization
 * encodes as an object with one deviceToken field.
 */
package unnamed

import kotlinx.serialization.Serializable
@Serializable
data class DeviceTokenBody(
    val deviceToken: String,
)
