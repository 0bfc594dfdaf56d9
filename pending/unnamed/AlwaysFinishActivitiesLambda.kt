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
