package unnamed

/** Opens onboarding from the launcher, with the magic-link and bookers-journey extras it reads. */
data class OnboardingScreenEvent(val isMagicLinkLogin: Boolean, val supportBookersJourney: Boolean) : OpenScreenEvent()

/** Opens the main screen from the launcher. */
object MainScreenEvent : OpenScreenEvent()

/** The launcher's open-screen handler names the Salesforce conversation's event MessagingScreenEvent. */
typealias MessagingScreenEvent = OpenSalesforceConversationScreen

/**
 * Opens the main screen with login over it for a magic link that did not sign in: with [link] (one opened without
 * the address it was sent to) login asks for the address (MAGIC_LINK_URL), without it (the link expired or was used)
 * its landing says the login expired (SHOW_LOGIN_EXPIRED).
 */
data class MagicLinkLoginScreenEvent(val link: String?) : OpenScreenEvent()
