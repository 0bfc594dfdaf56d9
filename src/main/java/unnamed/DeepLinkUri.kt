package unnamed

/**
 * A link or booking id that the onboarding start screen hands to its callbacks. The screen's
 * events carry it as plain text (NavigateToBookings' booking id, the pre-prompt's link).
 */
typealias DeepLinkUri = String
