package unnamed

/** A navigation event of the onboarding start screen (StartRegularOnboarding, NavigateToBookings). */
abstract class NavigationAction2
