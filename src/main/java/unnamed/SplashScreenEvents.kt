package unnamed

/** Opens onboarding from the launcher, with the magic-link and bookers-journey extras it reads. */
data class OnboardingScreenEvent(val isMagicLinkLogin: Boolean, val supportBookersJourney: Boolean) : OpenScreenEvent()

/** Opens the main screen from the launcher. */
object MainScreenEvent : OpenScreenEvent()

/** The launcher's open-screen handler names the Salesforce conversation's event MessagingScreenEvent. */
typealias MessagingScreenEvent = OpenSalesforceConversationScreen
