package unnamed

/**
 * Returns what readSetting gives for this key, with no conversion here.
 */
internal suspend fun SystemPropertyChecker.UsbMassStorageEnabled() = settings.readSetting("usb_mass_storage_enabled")
