package unnamed

/**
 * Whether the stored push token is registered with the messaging service yet. Stored by name.
 */
enum class DeviceStatus {
    Unregistered,
    Registered,
}
