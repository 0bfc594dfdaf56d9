package unnamed

/**
 * What the splash view model tells its activity. The activity acts on update navigation only;
 * onboarding and main are started by the view model itself.
 */
sealed class SplashViewEvent {

    /**
     * startSupportFlow says whether onboarding follows the update screen; supportBookersJourney
     * picks the onboarding graph with the bookers journey.
     */
    data class Navigation(
        val destination: SplashDestination,
        val startSupportFlow: Boolean,
        val hardUpdate: Boolean,
        val supportBookersJourney: Boolean,
    ) : SplashViewEvent()
}
