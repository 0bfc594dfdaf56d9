// Library copy of the InMobile device-security SDK's device-info collector for the adb_enabled setting (read through its SystemPropertyChecker, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

/**
 * Reads the "adb_enabled" setting and converts it, or returns null when it is not set.
 */
class AdbEnabledSuspendLambda(
    val checker: SystemPropertyChecker,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // A non-null value that is not a Boolean throws ClassCastException here.
        val enabled = checker.settings.getSetting("adb_enabled") as Boolean?
        if (enabled != null) { return enabled.httpBoolean() }
        return null
    }
}
