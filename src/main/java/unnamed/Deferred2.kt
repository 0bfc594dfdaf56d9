package unnamed

/** The job that a launch returns and that the view models and nodes keep to cancel: kotlinx.coroutines' Job. */
typealias Deferred2 = kotlinx.coroutines.Job
