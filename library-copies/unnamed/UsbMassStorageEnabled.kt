// Library copy of the InMobile device-security SDK's device-info collector for the usb_mass_storage_enabled setting, an extension on its SystemPropertyChecker (which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

/**
 * Returns what readSetting gives for this key, with no conversion here.
 */
internal suspend fun SystemPropertyChecker.UsbMassStorageEnabled() = settings.readSetting("usb_mass_storage_enabled")
