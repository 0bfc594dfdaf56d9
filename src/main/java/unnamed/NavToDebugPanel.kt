package unnamed

/** The profile screen opens the debug panel. */
data object NavToDebugPanel : NavigationEvent()
