package unnamed

/** A navigation event of the onboarding start screen (StartRegularOnboarding). */
abstract class NavigationAction2
