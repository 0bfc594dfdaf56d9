package unnamed

/**
 * Each function suspends until the view's matching event loop returns.
 */
internal suspend fun WrappedComposition.boundsUpdatesAccessibility() {
    view.boundsUpdatesAccessibilityEventLoop()
}

internal suspend fun WrappedComposition.boundsUpdatesContentCapture() {
    view.boundsUpdatesContentCaptureEventLoop()
}
