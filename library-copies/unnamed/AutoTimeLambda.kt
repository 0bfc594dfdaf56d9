// Library copy of the InMobile device-security SDK's device-info collector for the auto_time setting (read through its SystemPropertyChecker, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

/**
 * Returns the status of the Auto Time option
 */
class AutoTimeLambda(val settings: SystemPropertyChecker) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val autoTime = SystemPropertyChecker.settingsStore(settings).lookup(55201, "auto_time") as Boolean?
        if (autoTime != null) {
            return SettingValues.convert(57501, autoTime)
        }
        // A missing auto_time setting yields null instead of a converted value.
        return null
    }
}
