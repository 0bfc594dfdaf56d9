// Library copy of the InMobile device-security SDK's device-info collector for the always_finish_activities setting (read through its SystemPropertyChecker, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

const val ALWAYS_FINISH_ACTIVITIES_KEY = "always_finish_activities"

class AlwaysFinishActivitiesLambda(
    private val settingsStore: SystemPropertyChecker,
) : suspend () -> Boolean {

    override suspend fun invoke(): Boolean {
        // Reads the setting afresh on every call; nothing is cached here.
        return settingsStore.settings.getBoolean(ALWAYS_FINISH_ACTIVITIES_KEY)
    }
}
