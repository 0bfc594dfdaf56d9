package unnamed

/**
 * Where a magic link sends the user at start-up. CONFIRMATION is a link that came without the
 * email it was sent to: onboarding opens in its magic-link login, which asks for the email.
 */
enum class AuthDestination {
    NONE,
    CONFIRMATION,
}
