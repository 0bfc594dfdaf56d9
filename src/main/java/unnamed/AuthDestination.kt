package unnamed

/**
 * Where a magic link sends the user at start-up. CONFIRMATION is a link that came without the
 * email it was sent to: login's magic-link confirmation asks for the email (onboarding, when it is due, is told).
 */
enum class AuthDestination {
    NONE,
    CONFIRMATION,
}
