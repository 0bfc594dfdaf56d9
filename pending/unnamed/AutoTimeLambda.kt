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
