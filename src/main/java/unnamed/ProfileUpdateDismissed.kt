package unnamed

/** The personal info screen is left (ViewEventHandler2 kind 5 navigates up). */
data object ProfileUpdateDismissed : ProfileUpdate()
