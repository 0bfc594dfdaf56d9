package unnamed

/**
 * Adds activities to the set of activities on which Braze shows no in-app messages. Braze's
 * lifecycle listener reads that set when Braze is configured (BrazeManager2), so the activities
 * are added before the foreground initializers run.
 */
class AddActivitiesToBrazeBlocklist(private val brazeUseCase: BrazeUseCase) {
    operator fun invoke(activities: Set<Class<*>>) {
        val settings = brazeUseCase.repository.settings
        settings.inAppMessagingBlocklist = settings.inAppMessagingBlocklist + activities
    }
}
