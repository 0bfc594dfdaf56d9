package unnamed

/** Onboarding is over and neither what's new nor the push prompt applies: the main screen opens. */
object StartMainActivity : OnboardingEvent()

/** Onboarding is over and what's new has something to show. */
object ShowWhatsNew : OnboardingEvent()

/** Onboarding is over and the push-notification prompt may be shown. */
object ShowPushNotification : OnboardingEvent()
