package unnamed

/**
 * Why registering or updating the push device token failed. ResponseMapper5 sets FAILED when the
 * backend's status is FAILED; RegisterOrUpdateDeviceTokenResponse parcels it by name.
 */
enum class DeviceTokenError {
    FAILED
}
