package app.core.modules.attribution

/** The older login screen's attribution tracker: the app's mcid attribution handler. */
typealias AttributionTracker = unnamed.McidAttributionHandler
