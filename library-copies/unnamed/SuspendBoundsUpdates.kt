// Library copy of Compose UI's WrappedComposition effects that run AndroidComposeView's accessibility and content-capture bounds-update event loops; nothing in the app names it, out of the build: the build uses the library itself.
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
