package app.core.modules.login.ui

/** The older login screens' tracker: the app's tracking use case. */
typealias LoginTracker = unnamed.TrackingUseCase
