package unnamed

/**
 * This is a body holding only the device token string.
 */
@mhh
internal data class DeviceTokenBody(
    val deviceToken: String,
)
