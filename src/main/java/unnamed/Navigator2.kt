package unnamed

/**
 * The booking confirmation, departure details and credits screens' name for the app's navigator (DebugStartActivity
 * imports Navigator under this name).
 */
typealias Navigator2 = Navigator
