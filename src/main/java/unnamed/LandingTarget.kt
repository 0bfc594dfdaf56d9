package unnamed

/**
 * Which title the login landing screen shows (LandingFragment picks it from the starting point,
 * LandingContent/LoginActions map it to its strings): the checkout login, the bookers' onboarding
 * (with a subtitle), or the welcome.
 */
enum class LandingTarget {
    CHECKOUT,
    BOOKERS,
    WELCOME,
}
