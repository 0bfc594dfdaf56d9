package unnamed

/**
 * A one-off event of the sign-up screen, handled by EventHandlerLambda (e.g. OpenBrowser opens its
 * link in the in-app web view).
 */
abstract class SignupEvent
