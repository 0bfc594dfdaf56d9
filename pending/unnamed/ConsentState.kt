package unnamed

/**
 * The consent settings screen's state (the logged-out case holds the preferences and each tool's flags).
 */
abstract class ConsentState
