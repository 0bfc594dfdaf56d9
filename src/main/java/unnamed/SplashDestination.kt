package unnamed

/** The screen the launcher leads to. */
enum class SplashDestination {
    UPDATE,
    ONBOARDING,
    MAIN,
}
