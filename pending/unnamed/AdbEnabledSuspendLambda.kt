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
