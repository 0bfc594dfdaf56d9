// Library copy of the InMobile device-security SDK's device-info collector for the development_settings_enabled global setting, an extension on its SystemPropertyChecker (which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

/**
 * The nullable cast lets a null result through; a non-Int value throws ClassCastException.
 */
suspend fun SystemPropertyChecker.developmentSettingsEnabled(): Int? = SystemPropertyChecker.getSettings(this).getInt(16102, "development_settings_enabled") as Int?
