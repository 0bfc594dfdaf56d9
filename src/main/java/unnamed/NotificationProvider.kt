package unnamed

/**
 * The notification provider of the things-to-do screen's debug-info tracking use case (OperationHolder
 * kind 25, with the feature flags and the build environment): the debug notifier (binding 13), which
 * posts debug and tracking information as notifications outside release builds.
 */
typealias NotificationProvider = DebugNotifier
